/* Stand-in for AndEngine's tiled region: the tiles an animated sprite shows one at a time. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITextureRegion {
    private final ITextureRegion[] mTextureRegions;

    public TiledTextureRegion(ITexture pTexture, ITextureRegion... pTextureRegions) {
        mTextureRegions = pTextureRegions;
    }

    public int getTileCount() {
        return mTextureRegions.length;
    }

    public ITextureRegion getTextureRegion(int pTileIndex) {
        return mTextureRegions[pTileIndex];
    }

    @Override
    public float getWidth() {
        // Always tile 0 here; AndEngine uses the current tile.
        return mTextureRegions[0].getWidth();
    }

    @Override
    public float getHeight() {
        return mTextureRegions[0].getHeight();
    }
}
