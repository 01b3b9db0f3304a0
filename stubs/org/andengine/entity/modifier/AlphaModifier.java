/* Stand-in for AndEngine's AlphaModifier: fades the entity over its duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class AlphaModifier extends DurationEntityModifier {
    public AlphaModifier(float pDuration, float pFromValue, float pToValue) {
        this(pDuration, pFromValue, pToValue, IEaseFunction.LINEAR);
    }

    public AlphaModifier(float pDuration, float pFromValue, float pToValue, IEaseFunction pEaseFunction) {
        super(pDuration, pFromValue, pToValue, pEaseFunction);
    }

    @Override
    protected void onSetValue(Entity pEntity, float pValue) {
        pEntity.setAlpha(pValue);
    }
}
