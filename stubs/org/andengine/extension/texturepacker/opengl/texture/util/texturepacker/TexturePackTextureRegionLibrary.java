/* Stand-in for the TexturePacker extension's library: a pack's frames by id. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
    private final HashMap<Integer, TexturePackerTextureRegion> mRegions = new HashMap<Integer, TexturePackerTextureRegion>();

    public void put(TexturePackerTextureRegion pRegion) {
        mRegions.put(pRegion.getID(), pRegion);
    }

    public TexturePackerTextureRegion get(int pID) {
        return mRegions.get(pID);
    }
}
