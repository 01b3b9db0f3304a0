/* Stand-in for the AdMob SDK's ad size; it reaches no ad server. */
package com.google.android.gms.ads;

public enum AdSize {
    SMART_BANNER
}
