/*
 * Shows a full-screen splash image and, four seconds later, asks SceneManager to build the menu
 * scene. createScene records this object as the static instance, attaches the background, then
 * starts the timer.
 */
package com.norrerel.lavish.cake.decoration.scene;

import com.norrerel.lavish.cake.decoration.manager.ResourceManager;
import com.norrerel.lavish.cake.decoration.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public class SplashScene extends Scene{
	
	
	/**
	 * Set in createScene, so getSplashSceneInstance returns null until that has run.
	 */
	private static SplashScene instance;
	
	
	Sprite Bg;
	
	private TextureRegion bgRegion;
	
	public static SplashScene getSplashSceneInstance(){
		return instance;
	}
	
	
	public void createScene() {
		instance = this;
		splashBg();
		
	
		moveToMenuScreen();
		
		
	}
	
	private void moveToMenuScreen() {
		// The timer removes itself from the scene's handlers before the switch, so it fires only
		// once.
		registerUpdateHandler(new TimerHandler(4, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {

				unregisterUpdateHandler(pTimerHandler);
				
				SceneManager.getInstance().createMenuScene();
			}
		}));
	}
	
	private void splashBg() {

		// The 800 by 480 image exactly fills the 800 by 480 sprite placed at the origin.
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800,480,
				"gfx/scene_splash/splash.png"
						);

		 Bg = new Sprite(0, 0, 800, 480, bgRegion,
				ResourceManager.getInstance().vbom);
		
			attachChild(Bg);
	
	}
}
