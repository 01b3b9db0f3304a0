/*
 * Builds the main menu on an AndEngine scene: a background, a start button, a pulsing logo, a pair
 * of sound toggle icons, a hidden loading bar and a hidden exit dialog. createMenuScene must run
 * first, because it loads the two texture regions that Bg and dialog cut every sprite from.
 * Pressing start hides the menu, widens the red bar each frame through the counter field, and
 * after three seconds hands over to the mixing scene. Both the toggle and the start press read the
 * soundInfo preference, where 1 means muted. appearDialog opens the exit dialog that dialog()
 * builds at scale 0.
 */
package com.norrerel.lavish.cake.decoration.scene;

import com.norrerel.lavish.cake.decoration.manager.ResourceManager;
import com.norrerel.lavish.cake.decoration.manager.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene{

	AnimatedSprite sound_on,sound_off,start_btn,logo,yesButton,noButton,dialog,white,red,bg,transImg;
	TiledTextureRegion MenuRegion,dialogueRegion;
	
	public void createMenuScene() {
		// Front-to-back traversal offers a touch to the last attached sprites first, so the
		// full-screen transImg, attached after the menu, gets it before the buttons beneath.
		setOnAreaTouchTraversalFrontToBack();
		MenuRegion = ResMgr().getAnimatedRegion("gfx/scene_menuScene/", "MenuScene_tp.xml", new int[1], 9);
		dialogueRegion = ResMgr().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);
		ResourceManager.getInstance().activity.showStartAp();
		
		ResourceManager.getInstance().activity.admobInterstial();
		
		Bg();
		dialog();
	}
	
	private void Bg() {
		bg = new AnimatedSprite(0, 0,800, 480, MenuRegion,ResMgr().vbom);
		attachChild(bg);
		// One frame with a 10 ms duration holds the sprite on frame 0; the start press switches it
		// to frame 1. Each sprite below picks its image the same way.
		bg.animate(new long[]{10},new int[]{0});
		
		start_btn = new AnimatedSprite(590, 340, 120.0f, 120.0f,MenuRegion,ResMgr().vbom){
		@Override
		public boolean onAreaTouched(TouchEvent e, float px, float py) {
			if(e.isActionDown()){
				// The pulsing loop is cleared first, otherwise it would keep overwriting the scale
				// set to 0.
				logo.clearEntityModifiers();
				logo.setScale(0);
				bg.animate(new long[]{10},new int[]{1});
				white.setVisible(true);
				red.setVisible(true);
				red.setScaleCenterX(0);
				// grows the loading bar every frame until the mixing scene opens
				registerUpdateHandler(new IUpdateHandler() {
					
					@Override
					public void reset() {
					}
					
					@Override
					public void onUpdate(float pSecondsElapsed) {
						// The bar grows 2 pixels per frame whatever the frame time, up to the
						// 318 pixel track.
						counter = Math.min(counter+2, 318);
						// From 0 the bar needs 159 frames to reach 318; at 60 frames per second
						// that is about 2.65 seconds, before the 3 second timer fires.
						red.setWidth(counter);
						
					}
				});
				
				// Dropping the touch area stops a second press from registering another bar
				// updater and another timer.
				unregisterTouchArea(start_btn);
				start_btn.setScale(0);
				start_btn.setVisible(false);
				logo.setScale(0);
				sound_on.setScale(0);
				sound_off.setScale(0);
				
				registerUpdateHandler(new TimerHandler(3, new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						unregisterUpdateHandler(pTimerHandler);
						SceneManager.getInstance().creatMixingScene();
					}
				}));
				
				// Any stored value other than 1, including the default 0 when nothing was saved,
				// counts as sound on.
				if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1) {
					SoundClass.getInstance().next_sound.play();
				}
			}
			return true;
		}
	};
		attachChild(start_btn);
		registerTouchArea(start_btn);
		start_btn.animate(new long[]{10},new int[]{5});
		// Waits one second, then bounces the button from scale 0 up to full size over one second.
		start_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1),new ScaleModifier(1, 0, 1,EaseBounceOut.getInstance())));
		
		logo = new AnimatedSprite(110, 70, 241,184,MenuRegion,ResMgr().vbom);
		attachChild(logo);
		logo.animate(new long[]{10},new int[]{2});
		// Pulses between full size and 90 percent, half a second each way, until the start press
		// clears it.
		logo.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f), new ScaleModifier(0.5f, 0.9f, 1))));
		
		sound_on = new AnimatedSprite(5, 370, 109,109,MenuRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e, float px,
					float py) {
				if(e.isActionDown()){
					// Muting saves 1 and commits at once, so the start press and the next launch
					// see it. Both icons sit on one spot, and the swap leaves only the visible one
					// touchable.
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo",1);
					ResourceManager.getInstance().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.pause();
					registerTouchArea(sound_off);
					unregisterTouchArea(sound_on);
					sound_off.setVisible(true);
					sound_on.setVisible(false);
				}
				return true;
			}
		};
		attachChild(sound_on);
		registerTouchArea(sound_on);
		sound_on.animate(new long[]{10},new int[]{4});
		sound_on.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2f, 0, 360)));
		
		sound_off = new AnimatedSprite(5,370, 109,109,MenuRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e, float px,
					float py) {
				if(e.isActionDown()){
					// Saves 2 rather than 0; the check below reads both as sound on.
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo",2);
					ResourceManager.getInstance().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.play();
					registerTouchArea(sound_on);
					unregisterTouchArea(sound_off);
					sound_on.setVisible(true);
					sound_off.setVisible(false);
				}
				return true;
			}
		};
		attachChild(sound_off);
		sound_off.animate(new long[]{10},new int[]{3});
		sound_off.setVisible(false);
		// Only a stored 1 shows the off icon at startup.
		if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0 || ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2){
			sound_on.setVisible(true);
			registerTouchArea(sound_on);
		}else{
			sound_off.setVisible(true);
			registerTouchArea(sound_off);
			sound_on.setVisible(false);
			unregisterTouchArea(sound_on);
		}
		
		
		white = new AnimatedSprite(200, 390,324,45,MenuRegion,ResMgr().vbom);
		attachChild(white);
		white.animate(new long[]{10},new int[]{8});
		white.setVisible(false);
		
		// The red bar sits 3 pixels right and 2 down inside the white frame; width 0 keeps it
		// unseen until the update handler widens it.
		red = new AnimatedSprite(203, 392,318,18,MenuRegion,ResMgr().vbom);
		attachChild(red);
		red.animate(new long[]{10},new int[]{7});
		red.setWidth(0);
		
		

	}

	
	/**
	 * Clearing earlier modifiers keeps a half-run closing animation from fighting this one, which
	 * grows the dialog from 0 to full size while turning it twice in 0.4 seconds. The overlay
	 * returns to full size to cover the menu.
	 */
	public void appearDialog() {
		transImg.setScale(1);
		dialog.clearEntityModifiers();	
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1),
		                new RotationModifier(0.4f, 0,+720)));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}
	
	private void dialog() {
		transImg = new AnimatedSprite(0, 0, 800, 480, dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e, float px, float py) {
				// swallows touches behind the dialog
				return true;
			}
		};
		attachChild(transImg);
		transImg.animate(new long[]{1},new int[]{4});
		transImg.setScale(0);
		
		dialog = new AnimatedSprite(100, 60, 549, 378, dialogueRegion, ResMgr().vbom);
		attachChild(dialog);
		dialog.animate(new long[]{1},new int[]{2});
		dialog.setScale(0);
		
		yesButton = new AnimatedSprite(80, 185, 174, 81, dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e, float px, float py) {
				if(e.isActionDown()){
					System.exit(0);
				}
				return true;
			}
		};
		// Attached to dialog, not the scene, so the buttons scale and spin with it and their
		// positions are relative to it.
		dialog.attachChild(yesButton);
		yesButton.animate(new long[]{1},new int[]{3});
		
		noButton = new AnimatedSprite(300, 185, 174, 81, dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e, float px, float py) {
				if(e.isActionDown()){
					// Plays the opening animation in reverse, while the overlay vanishes at once
					// rather than after 0.4 seconds.
					dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0),
							new RotationModifier(0.4f, 720,0)));
					transImg.setScale(0);
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[]{1},new int[]{0});

	}
	
	 /**
	  * Bar width in pixels, raised by the start button's update handler from 0 up to 318.
	  */
	 int counter = 0;
	 private ResourceManager ResMgr() {

			return ResourceManager.getInstance();
		}

		private SceneManager SceneMgr() {
			return SceneManager.getInstance();
		}

}
