/*
 * Drives the game through decorating to the eating view and checks the bites. Tapping Eat puts the
 * saved snapshot into an ImageView in place of the hidden cake layers. A touch on the layout then
 * clears a patch of that bitmap to transparent and plays the eating sound. Other tests check that
 * a touch outside the eating area does nothing, that the old end buttons no longer answer, and
 * that a hidden picture takes no bites. The last test checks that with no snapshot on storage the
 * view holds no bitmap.
 */
package com.norrerel.lavish.cake.decoration.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.norrerel.lavish.cake.decoration.R;

import java.io.File;

import org.andengine.audio.music.Music;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EatingTest {
    private final GameDriver driver = new GameDriver();

    /**
     * Returns the decorating scene so a test can check its layers after Eat is tapped at camera
     * point (112, 108).
     */
    private MixingScene startEating() {
        MixingScene scene = driver.finishDecorating();
        driver.tap(112, 108); // Eat
        return scene;
    }

    /**
     * Reads the top byte of the ARGB pixel, which is its alpha: 255 is opaque and 0 is a
     * bitten-out hole. The unsigned shift keeps 0xFF000000 from turning negative.
     */
    private static int alphaShownAt(ImageView picture, int x, int y) {
        return ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(x, y) >>> 24;
    }

    @Test
    public void eatShowsTheSnapshotInPlaceOfTheCakeAndEachTouchBitesAHole() {
        MixingScene scene = startEating();
        ImageView picture = driver.game.findViewById(R.id.imagetoeat);
        File snapshot = new File(Environment.getExternalStorageDirectory(), "EatingFolder/image_to_eat.png");

        assertTrue(BitmapFactory.decodeFile(snapshot.getPath()).getWidth() > 0);
        for (Sprite layer : scene.EatingElement_ArrayList) {
            assertFalse(layer.isVisible());
        }
        assertTrue(scene.bg.isVisible());
        assertEquals("Start Eating", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(255, alphaShownAt(picture, 200, 200));

        GameDriver.touchPixel(driver.game.findViewById(R.id.layout), 200, 200);
        // The bite clears (200, 200) but not (250, 200), 50 pixels away, so each hole has a
        // bounded size.
        assertEquals(0, alphaShownAt(picture, 200, 200));
        assertEquals(255, alphaShownAt(picture, 250, 200));
        assertTrue(SoundClass.getInstance().eat_sound.isPlaying());
    }

    @Test
    public void aBiteOutsideTheEatingAreaIsSilentAndTheEndButtonsAreOutOfReach() {
        startEating();
        Music eat = SoundClass.getInstance().eat_sound;
        Music camera = SoundClass.getInstance().camera_sound;
        // Pausing first means a camera sound heard afterwards can only come from the taps below.
        camera.pause();

        GameDriver.touchPixel(driver.game.findViewById(R.id.layout), 20, 20);
        assertFalse(eat.isPlaying());

        // These taps go to the surface under the overlay, where the end buttons were; neither
        // Save's sound nor its file appears.
        driver.tapSurface(112, 308); // where Save was
        driver.tapSurface(112, 108); // where Eat was
        driver.idle(700);
        assertFalse(camera.isPlaying());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "SampleStudio/SampleStudio.png").exists());
    }

    @Test
    public void imageHelpersHideThePictureAndStopTheBites() {
        startEating();
        ImageView picture = driver.game.findViewById(R.id.imagetoeat);

        driver.game.setVisibleInvisibleToImageView(View.GONE);
        assertEquals(View.GONE, picture.getVisibility());
        driver.game.setVisibleInvisibleToImageView(View.VISIBLE);
        driver.game.invisible_img();
        assertEquals(View.INVISIBLE, picture.getVisibility());
        GameDriver.touchPixel(picture, 200, 200);
        assertEquals(255, alphaShownAt(picture, 200, 200));
    }

    @Test
    public void withNoPictureOnStorageATouchBitesNothing() {
        ImageView picture = driver.game.findViewById(R.id.imagetoeat);

        // Shows the eating layout without decorating first, so no snapshot was written and the
        // drawable wraps no bitmap.
        driver.game.show_eating_xml();
        GameDriver.touchPixel(picture, 200, 200);
        assertNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
    }
}
