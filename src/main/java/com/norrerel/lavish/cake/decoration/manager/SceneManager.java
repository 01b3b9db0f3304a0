/*
 * Keeps one instance of each scene and switches the engine between them through setScene, which
 * records the shown scene and its type. Game's onCreateScene calls createSplashScene, which builds
 * the splash scene, shows it and hands it back to the engine. createMenuScene and creatMixingScene
 * each build a new scene, replace the stored one and show it. The engine is read from
 * ResourceManager at each switch, so prepareManager must run first.
 */
package com.norrerel.lavish.cake.decoration.manager;

import com.norrerel.lavish.cake.decoration.scene.MenuScene;
import com.norrerel.lavish.cake.decoration.scene.MixingScene;
import com.norrerel.lavish.cake.decoration.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public class SceneManager {
    private static SceneManager INSTANCE;
    public MenuScene menuScene;
    private MixingScene mixingScene;

    private Scene currentScene;
    /**
     * Starts at SCENE_SPLASH; setScene records the type of each scene it shows.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;
    private SplashScene splashScene;
    private Engine engine;

    public enum SceneType {
        SCENE_SPLASH, SCENE_MENU_SCENE, Scene_Mixing
    }

    public static SceneManager getInstance() {
        if (INSTANCE == null)
            INSTANCE = new SceneManager();
        return INSTANCE;
    }

    public Scene getCurrentScene() {
        return currentScene;
    }

    public SceneType getCurSceneType() {
        return currentSceneType;
    }

    public void setScene(Scene scene) {

        engine = ResourceManager.getInstance().engine;
        engine.setScene(scene);
        currentScene = scene;
        // The type is found by identity: any scene that is not the stored menu or mixing scene is
        // recorded as SCENE_SPLASH.
        currentSceneType = scene == menuScene ? SceneType.SCENE_MENU_SCENE
                : scene == mixingScene ? SceneType.Scene_Mixing : SceneType.SCENE_SPLASH;
    }

    /**
     * Shows the stored instance for the type without building it, so that scene must already
     * exist.
     */
    public void setScene(SceneType sceneType) {

        switch (sceneType) {
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_MENU_SCENE:
                setScene(menuScene);
                break;
            case Scene_Mixing:
                setScene(mixingScene);
                break;
            default:
                break;
        }
    }

    public void createGameResources() {
    }

    public void createSplashScene(
            IGameInterface.OnCreateSceneCallback pOnCreateResourcesCallback) {
        splashScene = new SplashScene();
        splashScene.createScene();
        setScene(splashScene);
        // Passing the splash scene through the callback lets the engine go on to onPopulateScene.
        pOnCreateResourcesCallback.onCreateSceneFinished(splashScene);
    }

    /**
     * Each call builds a new MenuScene and replaces the stored one, so Game's back-key check
     * compares against the newest instance.
     */
    public Scene createMenuScene() {
        menuScene = new MenuScene();
        menuScene.createMenuScene();
        setScene(menuScene);
        return menuScene;
    }

    public MenuScene getMenuSceneInstance() {
        return menuScene;
    }

    public Scene creatMixingScene() {
        mixingScene = new MixingScene();
        mixingScene.createMixingScene();
        setScene(mixingScene);
        return mixingScene;
    }

    public MixingScene getMixingSceneInstance() {
        return mixingScene;
    }
}
