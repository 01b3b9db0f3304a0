/* Stand-in for AndEngine's RotationModifier: turns the entity, in degrees over its duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class RotationModifier extends DurationEntityModifier {
    public RotationModifier(float pDuration, float pFromValue, float pToValue) {
        this(pDuration, pFromValue, pToValue, IEaseFunction.LINEAR);
    }

    public RotationModifier(float pDuration, float pFromValue, float pToValue, IEaseFunction pEaseFunction) {
        super(pDuration, pFromValue, pToValue, pEaseFunction);
    }

    @Override
    protected void onSetValue(Entity pEntity, float pValue) {
        pEntity.setRotation(pValue);
    }
}
