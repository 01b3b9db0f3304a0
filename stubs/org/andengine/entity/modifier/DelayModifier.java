/* Stand-in for AndEngine's delay: lets its duration pass and changes nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class DelayModifier extends DurationEntityModifier {
    public DelayModifier(float pDuration) {
        super(pDuration, 0, 0, IEaseFunction.LINEAR);
    }

    @Override
    protected void onSetValue(Entity pEntity, float pValue) {
    }
}
