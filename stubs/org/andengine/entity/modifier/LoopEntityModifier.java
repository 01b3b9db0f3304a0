/* Stand-in for AndEngine's endless loop: starts its modifier again each time it ends. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class LoopEntityModifier implements IEntityModifier {
    private final IEntityModifier mEntityModifier;

    public LoopEntityModifier(IEntityModifier pEntityModifier) {
        mEntityModifier = pEntityModifier;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        float used = 0;
        while (used < pSecondsElapsed) {
            float step = mEntityModifier.onUpdate(pSecondsElapsed - used, pEntity);
            used += step;
            if (mEntityModifier.isFinished()) {
                mEntityModifier.reset();
            }
            if (step == 0) {
                break;
            }
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        mEntityModifier.reset();
    }
}
