/* Stand-in for AndEngine's region factory: opens the asset and sizes the region from the image. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public class BitmapTextureAtlasTextureRegionFactory {
    public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
                                                String pAssetPath, int pTextureX, int pTextureY) {
        // The path is used as given, while AndEngine's factory puts the base path set with
        // setAssetBasePath in front of it; only the image's bounds are read and nothing is placed
        // in the atlas.
        BitmapFactory.Options bounds = decodeBounds(pContext, pAssetPath);
        if (pTextureX + bounds.outWidth > pBitmapTextureAtlas.getWidth()
                || pTextureY + bounds.outHeight > pBitmapTextureAtlas.getHeight()) {
            throw new IllegalArgumentException("The image " + pAssetPath + " does not fit in its atlas.");
        }
        return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, bounds.outWidth, bounds.outHeight);
    }

    /** Cuts the image into equal tiles, row by row. */
    public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
                                                          String pAssetPath, int pTextureX, int pTextureY,
                                                          int pTileColumns, int pTileRows) {
        TextureRegion whole = createFromAsset(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY);
        int tileWidth = (int) whole.getWidth() / pTileColumns, tileHeight = (int) whole.getHeight() / pTileRows;
        TextureRegion[] tiles = new TextureRegion[pTileColumns * pTileRows];
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = new TextureRegion(pBitmapTextureAtlas, pTextureX + (i % pTileColumns) * tileWidth,
                    pTextureY + (i / pTileColumns) * tileHeight, tileWidth, tileHeight);
        }
        return new TiledTextureRegion(pBitmapTextureAtlas, tiles);
    }

    /** The image's size; a missing or unreadable asset is reported and sizes nothing. */
    private static BitmapFactory.Options decodeBounds(Context pContext, String pAssetPath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            Debug.e("Failed loading Bitmap asset: " + pAssetPath);
        }
        bounds.outWidth = Math.max(bounds.outWidth, 0);
        bounds.outHeight = Math.max(bounds.outHeight, 0);
        return bounds;
    }
}
