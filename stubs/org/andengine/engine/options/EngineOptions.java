/* Stand-in for AndEngine's engine options: keeps the camera; with no GL surface, sound device or
 * wake lock here, the other options have nothing to set. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();
    private final RenderOptions mRenderOptions = new RenderOptions();

    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
                         IResolutionPolicy pResolutionPolicy, Camera pCamera) {
        mCamera = pCamera;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public AudioOptions getAudioOptions() {
        return mAudioOptions;
    }

    public RenderOptions getRenderOptions() {
        return mRenderOptions;
    }

    public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
    }

    public static class AudioOptions {
        public void setNeedsMusic(boolean pNeedsMusic) {
        }

        public void setNeedsSound(boolean pNeedsSound) {
        }
    }

    public static class RenderOptions {
        public void setDithering(boolean pDithering) {
        }
    }
}
