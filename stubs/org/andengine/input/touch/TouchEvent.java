/* Stand-in for AndEngine's touch event: an action at a point in camera coordinates. */
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
    private final int mAction;
    private final float mX;
    private final float mY;

    public TouchEvent(int pAction, float pX, float pY) {
        mAction = pAction;
        mX = pX;
        mY = pY;
    }

    public boolean isActionDown() {
        return mAction == MotionEvent.ACTION_DOWN;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
