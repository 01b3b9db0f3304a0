/* Stand-in for AndEngine's timed modifier: moves a value from one end to the other over its duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier implements IEntityModifier {
    private final float mDuration, mFromValue, mToValue;
    private final IEaseFunction mEaseFunction;
    private float mSecondsElapsed;

    protected DurationEntityModifier(float pDuration, float pFromValue, float pToValue, IEaseFunction pEaseFunction) {
        mDuration = pDuration;
        mFromValue = pFromValue;
        mToValue = pToValue;
        mEaseFunction = pEaseFunction;
    }

    protected abstract void onSetValue(Entity pEntity, float pValue);

    @Override
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        // A finished modifier still sets its end value again here, while AndEngine's duration
        // modifiers return 0 at once and leave the entity alone.
        float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
        mSecondsElapsed += used;
        float percentage = isFinished() ? 1 : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
        onSetValue(pEntity, mFromValue + (mToValue - mFromValue) * percentage);
        return used;
    }

    @Override
    public boolean isFinished() {
        return mSecondsElapsed >= mDuration;
    }

    @Override
    public void reset() {
        mSecondsElapsed = 0;
    }
}
