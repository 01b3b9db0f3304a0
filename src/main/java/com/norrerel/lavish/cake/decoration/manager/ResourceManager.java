/*
 * Holds one shared set of engine, activity, camera and vertex buffer manager references and builds
 * texture regions from assets with them. The activity's onCreateResources fills these references
 * through prepareManager; until then engine is null and the loaders can't run. Each loader makes a
 * new atlas and loads it into the engine's texture manager, so every call has its own texture.
 * getAnimatedRegion builds frame sequences from a TexturePacker sheet that getTexturePack loads.
 */
package com.norrerel.lavish.cake.decoration.manager;

import com.norrerel.lavish.cake.decoration.Game;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {
    /**
     * Created lazily by getInstance; Game sets activity on it before prepareManager sets all
     * fields.
     */
    private static ResourceManager INSTANCE;
    public Engine engine;
    public Game activity;
    public VertexBufferObjectManager vbom;
    public Camera camera;
    public TextureRegion[] decoratingRegion;

    /**
     * Overwrites all four references, setting activity a second time after initliazeVariable.
     */
    public static void prepareManager(Engine engine, Game activity,
                                      Camera camera, VertexBufferObjectManager v) {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = v;
    }

    public static ResourceManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ResourceManager();
        }
        return INSTANCE;
    }

    /**
     * The image is placed at the atlas origin (0, 0), so textureWidth and textureHeight must be at
     * least its size. BILINEAR_PREMULTIPLYALPHA gives smooth scaling with premultiplied alpha.
     */
    public TextureRegion getSimpleRegion(int textureWidth, int textureHeight,
                                         String filePath) {
        final BitmapTextureAtlas commonAtlas = new BitmapTextureAtlas(
                engine.getTextureManager(), textureWidth, textureHeight,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        engine.getTextureManager().loadTexture(commonAtlas);
        return BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(commonAtlas, activity, filePath, 0, 0);

    }

    /**
     * The image at (0, 0) is split into numberOfTiles columns and numberOfRows rows; for example,
     * 4 and 2 give 8 equal frames.
     */
    public TiledTextureRegion getTiledRegion(int textureWidth,
                                             int textureHeight, String filePath, int numberOfTiles,
                                             int numberOfRows) {
        final BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(
                engine.getTextureManager(), textureWidth, textureHeight,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        engine.getTextureManager().loadTexture(commonTiledTextureAtlas);

        return BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(commonTiledTextureAtlas, activity,
                        filePath, 0, 0, numberOfTiles, numberOfRows);

    }

    /**
     * Frames are pack regions looked up by ID. With all == 0 the IDs in tileNumbers are used in
     * order, so {3, 1} gives frame 3 and then frame 1. With any other value tileNumbers is ignored
     * and IDs 0 to all-1 are taken; a negative all throws NegativeArraySizeException.
     */
    public TiledTextureRegion getAnimatedRegion(String pngImage,
                                                String xml, int tileNumbers[], int all) {

        TiledTextureRegion tiledTextureRegion = null;

        TexturePack animated = getTexturePack(pngImage, xml);

        TexturePackTextureRegionLibrary packtexture = animated
                .getTexturePackTextureRegionLibrary();
        // all == 0: pick the listed tiles; otherwise take the first "all" tiles
        if (all == 0) {
            TexturePackerTextureRegion ptrl[] = new TexturePackerTextureRegion[tileNumbers.length];
            for (int i = 0; i < ptrl.length; i++) {
                ptrl[i] = packtexture.get(tileNumbers[i]);
            }
            tiledTextureRegion = new TiledTextureRegion(
                    animated.getTexture(), ptrl);

        } else {
            TexturePackerTextureRegion ptrl[] = new TexturePackerTextureRegion[all];
            for (int i = 0; i < ptrl.length; i++) {
                ptrl[i] = packtexture.get(i);
            }
            tiledTextureRegion = new TiledTextureRegion(
                    animated.getTexture(), ptrl);

        }
        return tiledTextureRegion;
    }

    /**
     * A pack that fails to load throws, with the loader's exception as the cause.
     */
    private TexturePack getTexturePack(String pngImage, String xml) {
        TexturePack texturePack = null;
        try {
            texturePack = new TexturePackLoader(activity.getTextureManager(), pngImage)
                    .loadFromAsset(activity.getAssets(), xml);
            // Loading the texture hands the sheet to the engine's texture manager so its regions
            // can be drawn.
            texturePack.loadTexture();
        } catch (Exception e) {
            throw new IllegalStateException("Could not load " + pngImage + xml, e);
        }
        return texturePack;
    }


    /**
     * Shorthand for the SceneManager singleton.
     */
    private SceneManager SceneMgr() {
        return SceneManager.getInstance();
    }
}
