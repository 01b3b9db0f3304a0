/* Stand-in for the AdMob SDK's banner view: it reaches no ad server, so a request never loads an
 * ad and the banner stays empty. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String mAdUnitId;
    private boolean mLoading;

    public AdView(Context pContext) {
        super(pContext);
    }

    /**
     * Ignored here; the SDK keeps the size.
     */
    public void setAdSize(AdSize pAdSize) {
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
}
