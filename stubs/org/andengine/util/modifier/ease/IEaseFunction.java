/* Stand-in for AndEngine's ease function: how far along a modifier's value is at a time. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    IEaseFunction LINEAR = new IEaseFunction() {
    };

    /**
     * Each stub ease inherits this linear default, unlike AndEngine, where each ease computes its
     * own curve.
     */
    default float getPercentage(float pSecondsElapsed, float pDuration) {
        return pSecondsElapsed / pDuration;
    }
}
