/* Stand-in for AndEngine's ScaleModifier: scales the entity over its duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends DurationEntityModifier {
    public ScaleModifier(float pDuration, float pFromValue, float pToValue) {
        this(pDuration, pFromValue, pToValue, IEaseFunction.LINEAR);
    }

    public ScaleModifier(float pDuration, float pFromValue, float pToValue, IEaseFunction pEaseFunction) {
        super(pDuration, pFromValue, pToValue, pEaseFunction);
    }

    @Override
    protected void onSetValue(Entity pEntity, float pValue) {
        pEntity.setScale(pValue);
    }
}
