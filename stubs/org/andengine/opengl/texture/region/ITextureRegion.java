/* Stand-in for AndEngine's texture region: a part of a texture, known here by its size alone. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();

    float getHeight();
}
