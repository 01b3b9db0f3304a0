/* Stand-in for AndEngine's scene: the root entity, with its touch areas and their dispatch. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
    private boolean mOnAreaTouchTraversalFrontToBack;

    public void registerTouchArea(Entity pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public boolean unregisterTouchArea(Entity pTouchArea) {
        return mTouchAreas.remove(pTouchArea);
    }

    /** The last registered area is asked first from now on; by default the first one is. */
    public void setOnAreaTouchTraversalFrontToBack() {
        mOnAreaTouchTraversalFrontToBack = true;
    }

    /** The first area that contains the point gets the touch; one that answers true ends it. */
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        ArrayList<Entity> touchAreas = new ArrayList<Entity>(mTouchAreas);
        if (mOnAreaTouchTraversalFrontToBack) {
            Collections.reverse(touchAreas);
        }
        for (Entity touchArea : touchAreas) {
            float[] local = touchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
            if (touchArea.contains(local) && touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
                return true;
            }
        }
        return false;
    }
}
