/* Stand-in for AndEngine's texture: only its size, as nothing is uploaded to a GPU. */
package org.andengine.opengl.texture;

public interface ITexture {
    int getWidth();

    int getHeight();
}
