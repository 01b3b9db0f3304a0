/* Stand-in for AndEngine's sequence: runs its modifiers one after another. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier implements IEntityModifier {
    private final IEntityModifier[] mEntityModifiers;
    private int mCurrentIndex;

    public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
        // AndEngine throws IllegalArgumentException for an empty list, but this stub accepts it
        // and is finished at once.
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        float used = 0;
        while (!isFinished()) {
            IEntityModifier current = mEntityModifiers[mCurrentIndex];
            used += current.onUpdate(pSecondsElapsed - used, pEntity);
            if (!current.isFinished()) {
                break;
            }
            mCurrentIndex++;
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        return mCurrentIndex >= mEntityModifiers.length;
    }

    @Override
    public void reset() {
        mCurrentIndex = 0;
        for (IEntityModifier entityModifier : mEntityModifiers) {
            entityModifier.reset();
        }
    }
}
