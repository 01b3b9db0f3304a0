/* Stand-in for AndEngine's EaseBounceOut: linear here, as nothing is drawn to bounce. */
package org.andengine.util.modifier.ease;

public class EaseBounceOut implements IEaseFunction {
    private static final EaseBounceOut INSTANCE = new EaseBounceOut();

    public static EaseBounceOut getInstance() {
        return INSTANCE;
    }
}
