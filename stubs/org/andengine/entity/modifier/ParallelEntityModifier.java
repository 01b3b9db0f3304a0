/* Stand-in for AndEngine's parallel modifier: runs its modifiers together until all have ended. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ParallelEntityModifier implements IEntityModifier {
    private final IEntityModifier[] mEntityModifiers;

    public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
        // AndEngine throws IllegalArgumentException for an empty list, but this stub accepts it
        // and is finished at once.
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        float used = 0;
        for (IEntityModifier entityModifier : mEntityModifiers) {
            if (!entityModifier.isFinished()) {
                used = Math.max(used, entityModifier.onUpdate(pSecondsElapsed, pEntity));
            }
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        for (IEntityModifier entityModifier : mEntityModifiers) {
            if (!entityModifier.isFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void reset() {
        for (IEntityModifier entityModifier : mEntityModifiers) {
            entityModifier.reset();
        }
    }
}
