/* Stand-in for the TexturePacker extension's error: a pack file that is missing or malformed. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

public class TexturePackParseException extends Exception {
    public TexturePackParseException(Throwable pCause) {
        super(pCause);
    }
}
