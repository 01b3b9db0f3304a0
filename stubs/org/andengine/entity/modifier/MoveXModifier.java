/* Stand-in for AndEngine's MoveXModifier: moves the entity along x over its duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends DurationEntityModifier {
    public MoveXModifier(float pDuration, float pFromValue, float pToValue) {
        this(pDuration, pFromValue, pToValue, IEaseFunction.LINEAR);
    }

    public MoveXModifier(float pDuration, float pFromValue, float pToValue, IEaseFunction pEaseFunction) {
        super(pDuration, pFromValue, pToValue, pEaseFunction);
    }

    @Override
    protected void onSetValue(Entity pEntity, float pValue) {
        pEntity.setX(pValue);
    }
}
