/* Stand-in for AndEngine's texture options (filtering has no meaning without OpenGL). */
package org.andengine.opengl.texture;

public enum TextureOptions {
    BILINEAR_PREMULTIPLYALPHA
}
