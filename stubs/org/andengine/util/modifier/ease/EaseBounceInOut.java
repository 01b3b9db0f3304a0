/* Stand-in for AndEngine's EaseBounceInOut: linear here, as nothing is drawn to bounce. */
package org.andengine.util.modifier.ease;

public class EaseBounceInOut implements IEaseFunction {
    private static final EaseBounceInOut INSTANCE = new EaseBounceInOut();

    public static EaseBounceInOut getInstance() {
        return INSTANCE;
    }
}
