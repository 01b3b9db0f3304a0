/*
 * Launches the Game activity and checks the start: the splash scene is on the engine first, the
 * stored sound setting reads 0 and the theme is playing. After 4.1 seconds of main-looper time,
 * the engine shows the menu scene and the scene manager records the menu type.
 */
package com.norrerel.lavish.cake.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrerel.lavish.cake.decoration.manager.SceneManager;
import com.norrerel.lavish.cake.decoration.scene.SoundClass;
import com.norrerel.lavish.cake.decoration.scene.SplashScene;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start (README): the launcher activity shows the splash, then the menu. */
@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {
    @Test
    public void launchShowsSplashWithThemeThenMenuAfterFourSeconds() {
        Game game = Robolectric.buildActivity(Game.class).setup().get();

        System.out.println("Scene shown: " + game.getEngine().getScene().getClass().getSimpleName());
        assertSame(SplashScene.getSplashSceneInstance(), game.getEngine().getScene());
        // getInt returns -1 only when the key is absent, so reading 0 means launch stored the
        // setting.
        assertEquals(0, game.getSharedPreferences("Data", 0).getInt("soundInfo", -1));
        assertTrue(SoundClass.getInstance().theme_music.isPlaying());

        // Idling moves the looper clock that drives the engine's frames; 4100 ms leaves a margin
        // past the four-second switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        System.out.println("Scene shown: " + game.getEngine().getScene().getClass().getSimpleName());
        assertSame(SceneManager.getInstance().getMenuSceneInstance(), game.getEngine().getScene());
        assertEquals(SceneManager.SceneType.SCENE_MENU_SCENE, SceneManager.getInstance().getCurSceneType());
    }
}
