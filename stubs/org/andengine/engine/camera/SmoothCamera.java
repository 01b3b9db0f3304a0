/* Stand-in for AndEngine's smooth camera: the game never moves or zooms it, so it is a plain camera. */
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {
    public SmoothCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX,
                        float pMaxVelocityY, float pMaxZoomFactorChange) {
        super(pX, pY, pWidth, pHeight);
    }
}
