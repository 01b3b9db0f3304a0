/* Stand-in for AndEngine's animated sprite: the game shows one tile of a tiled region at a time. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    private int mCurrentTileIndex;

    public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion,
                          VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    /** Shows the first of the given frames; the game names one frame at a time. */
    public void animate(long[] pFrameDurations, int[] pFrames) {
        // The frame durations are ignored and the tile never advances. AndEngine cycles through
        // the frames.
        mCurrentTileIndex = pFrames[0];
    }

    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }
}
