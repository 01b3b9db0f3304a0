/*
 * Checks activity-level behaviour of a launched game. Pausing and resuming the activity stops the
 * theme and restarts it, unless the player has muted it. The banner and the interstitial take
 * their ad unit ids from string resources and start loading. The game's helpers scale sizes,
 * switch scenes and cut texture regions.
 */
package com.norrerel.lavish.cake.decoration.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.norrerel.lavish.cake.decoration.Game;
import com.norrerel.lavish.cake.decoration.R;
import com.norrerel.lavish.cake.decoration.manager.ResourceManager;
import com.norrerel.lavish.cake.decoration.manager.SceneManager;

import org.andengine.audio.music.Music;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final GameDriver driver = new GameDriver();

    @Test
    public void pauseStopsTheThemeAndResumePlaysItAgain() {
        Music theme = SoundClass.getInstance().theme_music;

        driver.controller.pause();
        assertFalse(theme.isPlaying());
        driver.controller.resume();
        assertTrue(theme.isPlaying());
    }

    @Test
    public void resumeKeepsAMutedThemeSilent() {
        driver.menu();
        driver.tap(59, 424); // mute

        // A mute set from the menu must hold across pause and resume; otherwise resume would
        // restart the theme, as the test above shows.
        driver.controller.pause().resume();
        assertFalse(SoundClass.getInstance().theme_music.isPlaying());
    }

    @Test
    public void theBannerGoesIntoItsLayoutAndLoadsAndTheInterstitialIsRequested() {
        driver.menu();

        RelativeLayout bannerLayout = driver.game.findViewById(R.id.lay_admob_banner);
        AdView banner = (AdView) bannerLayout.getChildAt(0);
        assertEquals(driver.game.getString(R.string.add_mob_id), banner.getAdUnitId());
        // The AdView here keeps isLoading true once loadAd is called, so this shows a request was
        // made, not that an ad arrived.
        assertTrue(banner.isLoading());
        assertEquals(driver.game.getString(R.string.add_mob_intersial_id), driver.game.adMobInterstitial.getAdUnitId());
        assertTrue(driver.game.adMobInterstitial.isLoading());
    }

    @Test
    public void publicHelpersScaleSizesSwitchScenesAndBuildRegions() {
        driver.menu();
        assertSame(driver.game, Game.getGameInstance());
        // getSize works as a percentage of 800 wide and 480 high: 25 with "w" gives 200, and 50
        // with "h" gives 240.
        assertEquals(200, driver.game.getSize("w", 25), 0);
        assertEquals(240, driver.game.getSize("h", 50), 0);

        SceneManager.getInstance().setScene(SceneManager.SceneType.SCENE_SPLASH);
        assertSame(SplashScene.getSplashSceneInstance(), driver.game.getEngine().getScene());
        assertEquals(SceneManager.SceneType.SCENE_SPLASH, SceneManager.getInstance().getCurSceneType());

        ResourceManager resources = ResourceManager.getInstance();
        assertEquals(800, resources.getSimpleRegion(800, 480, "gfx/scene_splash/splash.png").getWidth(), 0);
        TiledTextureRegion tiles = resources.getTiledRegion(800, 480, "gfx/scene_splash/splash.png", 4, 2);
        // Cutting the 800x480 region into 4 columns and 2 rows gives 8 tiles, each 200 wide; index
        // 7 is the last.
        assertEquals(8, tiles.getTileCount());
        assertEquals(200, tiles.getTextureRegion(7).getWidth(), 0);
        // The array picks frames 2 and 0 from the sheet the XML describes, so the region has two
        // tiles.
        TiledTextureRegion picked = resources.getAnimatedRegion("gfx/scene_menuScene/", "MenuScene_tp.xml", new int[]{2, 0}, 0);
        assertEquals(2, picked.getTileCount());
    }
}
