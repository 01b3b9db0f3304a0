/* Stand-in for AndEngine's entity modifier: changes an entity over the frames. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
    /** Moves on by up to the given seconds and answers the seconds it used. */
    float onUpdate(float pSecondsElapsed, Entity pEntity);

    boolean isFinished();

    void reset();
}
