/* Stand-in for AndEngine's screen orientation option (the manifest fixes landscape). */
package org.andengine.engine.options;

public enum ScreenOrientation {
    LANDSCAPE_FIXED
}
