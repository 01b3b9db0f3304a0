package com.norrerel.lavish.cake.decoration.scene;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.norrerel.lavish.cake.decoration.Game;
import com.norrerel.lavish.cake.decoration.R;
import com.norrerel.lavish.cake.decoration.manager.SceneManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays the game as a player does: launches it, touches the screen at camera points, lets time pass. */
class GameDriver {
    /**
     * setup() runs create, start and resume, so the engine is already running frames before the
     * first tap.
     */
    final ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
    final Game game = controller.get();

    void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A touch down on the screen at a point of the 800x480 camera, scaled to the surface. */
    void tap(float cameraX, float cameraY) {
        tapView(game.findViewById(R.id.layout), cameraX, cameraY);
    }

    /** A touch straight on the game's surface, below any view over it. */
    void tapSurface(float cameraX, float cameraY) {
        tapView(game.findViewById(R.id.xmllayoutRenderSurfaceView), cameraX, cameraY);
    }

    private static void tapView(View view, float cameraX, float cameraY) {
        // Camera point (400, 240) on a 1600x960 view becomes pixel (800, 480); the engine scales
        // it back.
        touchPixel(view, cameraX * view.getWidth() / 800f, cameraY * view.getHeight() / 480f);
    }

    static void touchPixel(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only a down is sent, so every tap here depends on the game reacting to ACTION_DOWN.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        // obtain takes the event from a pool, so it goes back once dispatched.
        down.recycle();
    }

    SharedPreferences prefs() {
        return game.getSharedPreferences("Data", 0);
    }

    MenuScene menu() {
        idle(4100);
        return SceneManager.getInstance().getMenuSceneInstance();
    }

    MixingScene decorating() {
        menu();
        tap(650, 400); // start
        // This waits out the loading bar before the decorating scene shows.
        idle(3100);
        return SceneManager.getInstance().getMixingSceneInstance();
    }

    /** Walks the 16 steps, picking the first icon of each panel that needs a pick, up to the end buttons. */
    MixingScene finishDecorating() {
        MixingScene scene = decorating();
        for (int step = 1; step <= 16; step++) {
            tap(700, 400); // arrow
            idle(600);
            // The 16th arrow leads to the end buttons, so there is no panel left to pick from.
            if (step < 16) {
                tap(60, 67); // first icon of the panel that slid in
            }
        }
        idle(2000);
        return scene;
    }
}
