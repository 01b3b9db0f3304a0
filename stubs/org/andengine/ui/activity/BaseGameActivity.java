/* Stand-in for AndEngine's game activity: runs the game life cycle on Android's; draws nothing. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface, IRendererListener {
    protected Engine mEngine;
    protected RenderSurfaceView mRenderSurfaceView;
    private boolean mGameCreated;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        onSetContentView();
    }

    /**
     * Abstract in this stub, unlike AndEngine, where it has a default that sets up a
     * RenderSurfaceView, so every subclass must supply its own content view.
     */
    protected abstract void onSetContentView();

    @Override
    protected void onResume() {
        super.onResume();
        if (!mGameCreated) {
            mGameCreated = true;
            // Creation runs on the first resume, directly on the UI thread, and the populate
            // callback does nothing, unlike AndEngine, which creates the game once its render
            // surface exists.
            step(() -> onCreateResources(() -> step(() -> onCreateScene(pScene -> {
                mEngine.setScene(pScene);
                step(() -> onPopulateScene(pScene, () -> { }));
            }))));
        }
        onResumeGame();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mEngine.isRunning()) {
            onPauseGame();
        }
    }

    @Override
    public void onResumeGame() {
        mEngine.start();
    }

    @Override
    public void onPauseGame() {
        mEngine.stop();
    }

    private interface Step {
        void run() throws Exception;
    }

    /** Runs one life cycle step; each step goes on from the callback that it hands over. */
    private static void step(Step pStep) {
        try {
            pStep.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Engine getEngine() {
        return mEngine;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public void toastOnUIThread(final CharSequence pText) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseGameActivity.this, pText, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
