/* Stand-in for AndEngine's screen capture: with no frame buffer to read here, it writes a plain
 * opaque PNG of the asked size. */
package org.andengine.entity.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.FileOutputStream;

import org.andengine.entity.Entity;

public class ScreenCapture extends Entity {
    public interface IScreenCaptureCallback {
        void onScreenCaptured(String pFilePath);

        void onScreenCaptureFailed(String pFilePath, Exception pException);
    }

    public void capture(int pCaptureX, int pCaptureY, int pCaptureWidth, int pCaptureHeight, String pFilePath,
                        IScreenCaptureCallback pScreenCaptureCallback) {
        // The callback runs before capture returns. AndEngine calls it while drawing the next
        // frame.
        Bitmap capture = Bitmap.createBitmap(pCaptureWidth, pCaptureHeight, Bitmap.Config.ARGB_8888);
        capture.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(pFilePath)) {
            capture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            pScreenCaptureCallback.onScreenCaptureFailed(pFilePath, e);
            return;
        }
        pScreenCaptureCallback.onScreenCaptured(pFilePath);
    }
}
