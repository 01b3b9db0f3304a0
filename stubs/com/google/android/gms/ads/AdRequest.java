/* Stand-in for the AdMob SDK's ad request; it reaches no ad server. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
