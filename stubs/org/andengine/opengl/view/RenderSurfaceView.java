/* Stand-in for AndEngine's GL surface: a plain View (no OpenGL) that hands its touches to the engine. */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
    public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    /**
     * This stub only routes touches; the renderer listener is ignored.
     */
    public void setRenderer(Engine pEngine, IRendererListener pRendererListener) {
        setOnTouchListener(pEngine);
    }
}
