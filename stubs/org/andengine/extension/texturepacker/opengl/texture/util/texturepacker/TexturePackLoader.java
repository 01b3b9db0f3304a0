/* Stand-in for the TexturePacker extension's loader: reads a pack's AndEngine XML, a <texture> that
 * names its image and size, and a <textureregion> with id and bounds for each frame. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TexturePackLoader {
    private final TextureManager mTextureManager;
    private final String mAssetBasePath;

    public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
        mTextureManager = pTextureManager;
        mAssetBasePath = pAssetBasePath;
    }

    public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) throws TexturePackParseException {
        try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
            Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            if (!texture.getTagName().equals("texture")) {
                throw new IllegalArgumentException("No <texture> in " + pAssetPath);
            }
            // The image is only opened to check that it exists, and no pixels are loaded, unlike
            // the extension, which loads the bitmap into the texture.
            pAssetManager.open(mAssetBasePath + texture.getAttribute("file")).close();
            // The texture options are fixed here, while the extension reads filtering and
            // premultiplied alpha from the texture's attributes.
            BitmapTextureAtlas atlas = new BitmapTextureAtlas(mTextureManager, number(texture, "width"),
                    number(texture, "height"), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
            NodeList regions = texture.getElementsByTagName("textureregion");
            for (int i = 0; i < regions.getLength(); i++) {
                Element region = (Element) regions.item(i);
                library.put(new TexturePackerTextureRegion(atlas, number(region, "x"), number(region, "y"),
                        number(region, "width"), number(region, "height"), number(region, "id")));
            }
            return new TexturePack(mTextureManager, atlas, library);
        } catch (Exception e) {
            throw new TexturePackParseException(e);
        }
    }

    private static int number(Element pElement, String pAttribute) {
        return Integer.parseInt(pElement.getAttribute(pAttribute));
    }
}
