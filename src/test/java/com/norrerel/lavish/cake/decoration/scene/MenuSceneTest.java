/*
 * Plays the menu scene through GameDriver. The sound button toggles the theme, its stored setting
 * and which button shows. Start plays a sound and runs a loading bar before the decorating scene
 * appears. The back key scales the quit dialog in, and No scales it out again. The last test
 * checks that a mute holds through decorating and into a menu rebuilt after Yes.
 */
package com.norrerel.lavish.cake.decoration.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.norrerel.lavish.cake.decoration.manager.SceneManager;

import org.andengine.audio.music.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuSceneTest {
    private final GameDriver driver = new GameDriver();

    @Test
    public void soundButtonsMuteAndUnmuteTheTheme() {
        MenuScene menu = driver.menu();
        Music theme = SoundClass.getInstance().theme_music;

        driver.tap(59, 424);
        // soundInfo is 1 after muting and 2 after unmuting; the default of 0 passed to getInt
        // would mean nothing was stored.
        assertEquals(1, driver.prefs().getInt("soundInfo", 0));
        assertFalse(theme.isPlaying());
        assertTrue(menu.sound_off.isVisible());
        assertFalse(menu.sound_on.isVisible());

        driver.tap(59, 424);
        assertEquals(2, driver.prefs().getInt("soundInfo", 0));
        assertTrue(theme.isPlaying());
        assertTrue(menu.sound_on.isVisible());
        assertFalse(menu.sound_off.isVisible());
    }

    @Test
    public void startShowsTheLoadingBarThenTheDecoratingScene() {
        MenuScene menu = driver.menu();
        // Pausing the step sound first means isPlaying after Start proves that the tap played it.
        SoundClass.getInstance().next_sound.pause();

        driver.tap(650, 400);
        assertEquals(1, menu.bg.getCurrentTileIndex());
        assertTrue(menu.white.isVisible() && menu.red.isVisible());
        assertTrue(SoundClass.getInstance().next_sound.isPlaying());
        driver.idle(500);
        // Half a second into loading, the red bar has gained width.
        assertTrue(menu.red.getWidth() > 0);

        driver.idle(2600);
        MixingScene decorating = SceneManager.getInstance().getMixingSceneInstance();
        assertSame(decorating, driver.game.getEngine().getScene());
        assertEquals(0, decorating.containerCake_1.getX(), 0);
    }

    @Test
    public void backKeyPopsTheQuitDialogAndNoClosesIt() {
        MenuScene menu = driver.menu();

        driver.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        driver.idle(500);
        // A scale of 1 means the dialog and its dim image have finished growing in; a scale of 0
        // after No means they have shrunk away.
        assertEquals(1, menu.dialog.getScaleX(), 0);
        assertEquals(1, menu.transImg.getScaleX(), 0);

        driver.tap(487, 285); // No
        driver.idle(500);
        assertEquals(0, menu.dialog.getScaleX(), 0);
        assertEquals(0, menu.transImg.getScaleX(), 0);
    }

    @Test
    public void mutedPlayerHearsNoTapOrStepSoundAndAMenuBuiltLaterShowsSoundOff() {
        driver.menu();
        driver.tap(59, 424); // mute
        SoundClass.getInstance().next_sound.pause();

        driver.tap(650, 400); // start
        assertFalse(SoundClass.getInstance().next_sound.isPlaying());
        driver.idle(3100);
        driver.tap(700, 400); // arrow
        // The arrow still advances to step 1 while muted; only its sound is held back.
        assertEquals(1, SceneManager.getInstance().getMixingSceneInstance().counter);
        assertFalse(SoundClass.getInstance().next_sound.isPlaying());

        driver.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        driver.idle(500);
        driver.tap(267, 285); // Yes: back to a new menu
        MenuScene menu = SceneManager.getInstance().getMenuSceneInstance();
        // The rebuilt menu reads the stored setting, so it opens with the sound-off button, and
        // tapping that button stores 2 as an unmute does.
        assertTrue(menu.sound_off.isVisible());
        driver.tap(59, 424); // the sound-off button answers
        assertEquals(2, driver.prefs().getInt("soundInfo", 0));
    }
}
