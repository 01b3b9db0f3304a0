/*
 * Exercises the decorating scene. Picking an icon shows a frame on the current layer, and the
 * arrow slides the next panel in, over 16 steps, until the end buttons arrive. Other tests show
 * that the arrow stays locked until an icon is picked on a step that needs one. They also show
 * that the back dialog lives on the HUD and Yes clears it. Save writes the picture, Share sends it
 * through a chooser, and More opens the store page.
 */
package com.norrerel.lavish.cake.decoration.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;

import com.norrerel.lavish.cake.decoration.manager.SceneManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MixingSceneTest {
    private final GameDriver driver = new GameDriver();

    @Test
    public void iconsPutTheirFramesOnTheLayersAndTheArrowWalksToTheEndButtons() {
        MixingScene scene = driver.decorating();

        driver.tap(60, 131); // second cake
        // The second cake icon shows tile 7, and below, the third ribbon icon shows tile 58, so
        // icons do not map to tiles by their position.
        assertEquals(7, scene.selectedCake_1.getCurrentTileIndex());
        driver.tap(700, 400);
        driver.idle(600);
        // One arrow step and 600 ms slide the ribbon panel in to x 0 and the cake panel out to
        // -300.
        assertEquals(0, scene.containerCake_1_ribben.getX(), 0);
        assertEquals(-300, scene.containerCake_1.getX(), 0);
        assertFalse(scene.selectedCake_1_ribben.isVisible());
        driver.tap(60, 199); // third ribbon
        assertTrue(scene.selectedCake_1_ribben.isVisible());
        assertEquals(58, scene.selectedCake_1_ribben.getCurrentTileIndex());

        SoundClass.getInstance().next_sound.pause();
        // Steps 2 to 16 pick the first icon of each panel; the step sound was paused beforehand,
        // so the first check proves the arrow played it.
        for (int step = 2; step <= 16; step++) {
            driver.tap(700, 400);
            assertTrue(SoundClass.getInstance().next_sound.isPlaying());
            driver.idle(600);
            driver.tap(60, 67);
        }
        assertEquals(16, scene.counter);
        // On the last step the background switches to tile 0, and 2 s later the end buttons have
        // slid in to x 50.
        assertEquals(0, scene.bg.getCurrentTileIndex());
        driver.idle(2000);
        assertEquals(50, scene.eating_btn.getX(), 0);
        assertEquals(50, scene.more_btn.getX(), 0);
    }

    @Test
    public void theArrowStaysLockedAfterAStepUntilAnIconIsPicked() {
        MixingScene scene = driver.decorating();

        // The first step shows a panel that needs no pick, so the first arrow tap passes. The
        // second tap is ignored until an icon is picked, which leaves the counter at 1 and the
        // topping panel at -300.
        driver.tap(700, 400); // cake 1 needs no pick
        driver.idle(600);
        driver.tap(700, 400);
        driver.idle(600);
        assertEquals(1, scene.counter);
        assertEquals(-300, scene.containerCake_1_topping.getX(), 0);

        driver.tap(60, 67);
        driver.tap(700, 400);
        driver.idle(600);
        assertEquals(2, scene.counter);
        assertEquals(0, scene.containerCake_1_topping.getX(), 0);
    }

    @Test
    public void backKeyPopsTheDialogOnTheHudAndYesOpensTheMenu() {
        MixingScene scene = driver.decorating();

        driver.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        driver.idle(500);
        // The dialog is attached to the game's HUD rather than to the scene, so Yes has to empty
        // the HUD or the dialog would stay over the menu.
        assertSame(driver.game.hud, scene.transImg.getParent());
        assertEquals(1, scene.dialog.getScaleX(), 0);

        driver.tap(267, 285); // Yes
        driver.idle(100);
        assertEquals(0, driver.game.hud.getChildCount());
        assertSame(SceneManager.getInstance().getMenuSceneInstance(), driver.game.getEngine().getScene());
    }

    @Test
    public void saveWritesThePictureWithAToastAndTheCameraSound() {
        driver.finishDecorating();

        driver.tap(112, 308); // Save
        assertTrue(SoundClass.getInstance().camera_sound.isPlaying());
        driver.idle(700);
        File saved = new File(Environment.getExternalStorageDirectory(), "SampleStudio/SampleStudio.png");
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).getWidth() > 0);
        assertEquals("Image Save in SD Card in Sample Studio Directory", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensAChooserSendingTheSavedPicture() {
        driver.finishDecorating();

        driver.tap(112, 208); // Share
        driver.idle(700);
        Intent chooser = shadowOf(driver.game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        File shared = new File(Environment.getExternalStorageDirectory(), "SampleStudio/SampleStudio.png");
        assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Share writes the picture itself, since no Save came before it.
        assertTrue(shared.exists()); // with no save pressed before
    }

    @Test
    public void moreOpensTheStoresDeveloperPage() {
        driver.finishDecorating();

        driver.tap(112, 408); // More
        driver.idle(300);
        Intent market = shadowOf(driver.game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://developer?id=Sample%20Studio&hl=en", market.getDataString());
    }
}
