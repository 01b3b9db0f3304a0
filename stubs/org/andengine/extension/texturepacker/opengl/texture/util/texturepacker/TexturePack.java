/* Stand-in for the TexturePacker extension's pack: a texture and the library of its frames. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;

public class TexturePack {
    private final TextureManager mTextureManager;
    private final ITexture mTexture;
    private final TexturePackTextureRegionLibrary mTexturePackTextureRegionLibrary;

    public TexturePack(TextureManager pTextureManager, ITexture pTexture,
                       TexturePackTextureRegionLibrary pTexturePackTextureRegionLibrary) {
        mTextureManager = pTextureManager;
        mTexture = pTexture;
        mTexturePackTextureRegionLibrary = pTexturePackTextureRegionLibrary;
    }

    public ITexture getTexture() {
        return mTexture;
    }

    public void loadTexture() {
        mTextureManager.loadTexture(mTexture);
    }

    public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
        return mTexturePackTextureRegionLibrary;
    }
}
