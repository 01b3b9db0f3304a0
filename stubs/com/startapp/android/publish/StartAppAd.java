/* Stand-in for the StartApp SDK's ad: it reaches no ad server, so no ad is loaded or shown. */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context pContext) {
    }

    public static void init(Context pContext, String pDeveloperId, String pAppId) {
    }

    public void loadAd() {
    }

    public void onBackPressed() {
    }
}
