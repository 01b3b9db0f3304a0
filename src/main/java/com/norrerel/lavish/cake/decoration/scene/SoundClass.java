/*
 * Holds the game's sounds in one eagerly created shared instance, each loaded as a Music object
 * from the mfx asset folder. load_game_sound must run after the ResourceManager's activity and
 * engine exist; until then every field is null.
 */
package com.norrerel.lavish.cake.decoration.scene;

import com.norrerel.lavish.cake.decoration.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass {
	
	public static SoundClass instance = new SoundClass();
	public Music  theme_music,camera_sound,next_sound,click_sound,eat_sound,waterSound;

	public static SoundClass getInstance(){
		return instance;
	}
	public ResourceManager getResourceManger(){

		return ResourceManager.getInstance();
	}
	
	public void load_game_sound(){
		// Set before the calls below so their file names resolve inside mfx/.
		MusicFactory.setAssetBasePath("mfx/");
		// If one file fails to load, the exception is only logged, and the fields assigned after
		// it in this order stay null.
		try{
			theme_music = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),getResourceManger().activity,"themeSound.ogg");
			// Theme music repeats until paused, at 70 percent volume; waterSound below also loops,
			// while the rest stop at the end of each play.
			theme_music.setLooping(true);
			theme_music.setVolume(0.7f);
			next_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "ting.ogg");
			camera_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "img_cap_sound.mp3");
			eat_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "eat.ogg");
			click_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "click.mp3");
			waterSound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "waterSound.mp3");
			waterSound.setLooping(true);
		}catch(IOException e){
			Debug.e(e);
		}
	}
	
}
