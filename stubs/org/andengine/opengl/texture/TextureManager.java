/* Stand-in for AndEngine's texture manager: keeps the textures that were loaded. */
package org.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
    private final HashSet<ITexture> mTexturesLoaded = new HashSet<ITexture>();

    /** Answers whether the texture was not loaded before. */
    public boolean loadTexture(ITexture pTexture) {
        return mTexturesLoaded.add(pTexture);
    }
}
