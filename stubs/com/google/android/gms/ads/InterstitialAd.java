/* Stand-in for the AdMob SDK's interstitial: it reaches no ad server, so no ad is ever loaded or shown. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String mAdUnitId;
    private boolean mLoading;

    public InterstitialAd(Context pContext) {
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setAdUnitId(String pAdUnitId) {
        mAdUnitId = pAdUnitId;
    }

    public void loadAd(AdRequest pAdRequest) {
        mLoading = true;
    }

    /** A request stays pending: no server answers it. */
    public boolean isLoading() {
        return mLoading;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
