/* Stand-in for the TexturePacker extension's region: one frame of a pack, known by its id. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {
    private final int mID;

    public TexturePackerTextureRegion(ITexture pTexture, int pX, int pY, int pWidth, int pHeight, int pID) {
        super(pTexture, pX, pY, pWidth, pHeight);
        mID = pID;
    }

    public int getID() {
        return mID;
    }
}
