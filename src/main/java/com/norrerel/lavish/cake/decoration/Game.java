/*
 * Runs the game as an AndEngine activity whose callbacks run in order: onCreateEngineOptions,
 * onCreateResources, onCreateScene, then onPopulateScene. Together they set up an 800x480
 * landscape camera, the shared ResourceManager and preferences, the game sounds and the splash
 * scene, and schedule createGameResources for four seconds later. A static instance lets other
 * classes reach the activity. Beside the render surface it drives an ImageView: show_eating_xml
 * loads a picture from external storage, and each touch cuts a round bite out of it and may play
 * an eating sound. It also places banner and interstitial ads and routes the back key to the
 * current scene's dialog.
 */
package com.norrerel.lavish.cake.decoration;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.norrerel.lavish.cake.decoration.manager.ResourceManager;
import com.norrerel.lavish.cake.decoration.manager.SceneManager;
import com.norrerel.lavish.cake.decoration.scene.SoundClass;
import com.startapp.android.publish.StartAppAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class Game extends BaseGameActivity implements View.OnTouchListener {
    public Camera camera;
    public SmoothCamera m_Camera;
    public HUD hud = new HUD();
    public int screenWidth, screenHeight;
    private SharedPreferences saveData;
    private SharedPreferences.Editor editData;
    public StartAppAd startAppAds;
    /**
     * Set in initliazeVariable and read through getGameInstance, so it is null until
     * onCreateEngineOptions has run.
     */
    private static Game instance;
    private StartAppAd startAppAd = new StartAppAd(this);
    public ImageView img;
    /**
     * bit holds the current picture with all bites so far; each touch replaces it with the newly
     * cut bitmap.
     */
    Bitmap bit, bit2;
    RelativeLayout layout;

    AdView adViewAdMobBanner;
    public RelativeLayout adStartApp;
    public RelativeLayout adViewAdMobBannerLayout;
    public InterstitialAd adMobInterstitial;
    public Boolean isClose = false;

    public static Game getGameInstance() {
        return instance;
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        StartAppAd.init(this,"YOUR_DEVELOPER_ID","YOUR_APP_ID");
        // This must run before setEngineAndCamera, which builds the camera from the screenWidth
        // and screenHeight set here.
        initliazeVariable();
        return setEngineAndCamera();
    }

    @Override
    public void onCreateResources(
            IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
            throws Exception {
        // Fills the ResourceManager singleton so that scenes and other classes reach the engine,
        // activity, camera and vertex buffer manager through it.
        ResourceManager.prepareManager(mEngine, this, m_Camera,
                getVertexBufferObjectManager());
        // Writes soundInfo 0 each time resources are created, so sound starts unmuted on every
        // launch.
        saveData();
        SoundClass.getInstance().load_game_sound();
        // Tells the engine to go on to onCreateScene.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    private void initliazeVariable() {
        ResourceManager.getInstance().activity = this;
        instance = this;
        screenWidth = 800;
        screenHeight = 480;
    }

    private EngineOptions setEngineAndCamera() {
        // The camera spans 800x480 world units; the two 10s are its maximum x and y velocity and 1
        // is its maximum zoom factor change.
        m_Camera = new SmoothCamera(0, 0, screenWidth, screenHeight, 10, 10, 1);
        // FillResolutionPolicy stretches the 800x480 view over the whole screen without keeping
        // the aspect ratio.
        EngineOptions engineOptions = new EngineOptions(true,
                ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
                m_Camera);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getRenderOptions().setDithering(true);
        return engineOptions;
    }

    private void saveData() {
        // Uses a preferences file named Data that is private to the app; the editor is kept so
        // other classes can write through getEditor.
        saveData = getSharedPreferences("Data", MODE_PRIVATE);
        editData = saveData.edit();
        editData.putInt("soundInfo", 0);
        editData.commit();
    }

    public SharedPreferences getSharedPreferences() {
        return saveData;
    }

    public SharedPreferences.Editor getEditor() {
        return editData;
    }

    @Override
    public void onCreateScene(
            IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
            throws Exception {
        // The HUD is attached before the splash scene is shown, so HUD entities draw above every
        // scene.
        m_Camera.setHUD(hud);
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
    }

    @Override
    public void onPopulateScene(Scene pScene,
                                org.andengine.ui.IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
            throws Exception {
        // One-shot timer: after 4 seconds of engine updates it unregisters itself, so
        // createGameResources is called only once.
        mEngine.registerUpdateHandler(new TimerHandler(4f,
                new ITimerCallback() {
                    public void onTimePassed(
                            final TimerHandler pTimerHandler) {
                        mEngine.unregisterUpdateHandler(pTimerHandler);
                        SceneManager.getInstance().createGameResources();
                    }
                }));
        // Signalled at once, not after the timer; the timer keeps counting on the engine's update
        // loop.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public synchronized void onResumeGame() {

        super.onResumeGame();
        // The theme plays again, with its volumes, only when sound is not muted (soundInfo 1).
        if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
            getEngine().getSoundManager().setMasterVolume(0.99f);
            getEngine().getMusicManager().setMasterVolume(0.10f);
            SoundClass.getInstance().theme_music.setVolume(0.99f);
            SoundClass.getInstance().theme_music.play();

            SoundClass.getInstance().theme_music.setLooping(true);
        }
    }

    @Override
    public synchronized void onPauseGame() {
        super.onPauseGame();
        // Each sound is paused only if it is playing; onResumeGame restarts only the theme, so the
        // camera and eat sounds stay paused.
        if (SoundClass.getInstance().theme_music.isPlaying()) {
            SoundClass.getInstance().theme_music.pause();
        }
        if (SoundClass.getInstance().camera_sound.isPlaying()) {
            SoundClass.getInstance().camera_sound.pause();
        }
        if (SoundClass.getInstance().eat_sound.isPlaying()) {
            SoundClass.getInstance().eat_sound.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // Back key is handled in onKeyDown
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event is never consumed because false is returned, and since onBackPressed is empty,
        // back never closes the activity here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startAppAd.onBackPressed();
            showStartAp();
            // Only the menu and mixing scenes react to back, by showing their dialog. Any
            // exception from the lookups or dialogs is logged and not passed on.
            try {
                if (SceneManager.getInstance().getCurrentScene() != null) {
                    if (SceneMgr().getCurrentScene().equals(SceneMgr().getMenuSceneInstance())) {
                        SceneMgr().getMenuSceneInstance().appearDialog();
                    } else if (SceneMgr().getCurrentScene().equals(SceneMgr().getMixingSceneInstance())) {
                        SceneMgr().getMixingSceneInstance().appearDialog();
                    }
                }
            } catch (Exception e) {
                Debug.e(e);
            }
        }
        return false;
    }

    /**
     * Turns a percentage of the 800x480 virtual screen into units: "w" uses the width and any
     * other string the height. Example: getSize("w", 25) = 0.25 * 800 = 200, and getSize("h", 25)
     * = 0.25 * 480 = 120.
     */
    public float getSize(String dimesion, float percentage) {
        float size = 0;
        if (dimesion.equals("w")) {
            size = ((percentage / 100) * screenWidth);
        } else {
            size = ((percentage / 100) * screenHeight);
        }
        return size;
    }

    @Override
    protected void onSetContentView() {
        // Loads a custom layout holding the render surface, the eating ImageView and the ad
        // containers. The ads are added before the renderer is attached.
        super.setContentView(R.layout.eatingxml);
        this.mRenderSurfaceView = findViewById(R.id.xmllayoutRenderSurfaceView);
        loadAdMobLatest();
        this.mRenderSurfaceView.setRenderer(this.mEngine, this);
    }

    /**
     * Views may only be changed on the UI thread, so the work is posted there. Each call decodes
     * the file again and throws away earlier bites; bit is null if the file is missing or can't be
     * decoded.
     */
    public void show_eating_xml() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layout = findViewById(R.id.layout);
                img = findViewById(R.id.imagetoeat);
                bit = BitmapFactory.decodeFile(Environment
                        .getExternalStorageDirectory() + "/EatingFolder/image_to_eat.png");

                // The image is only made visible if it was hidden as INVISIBLE; GONE is left
                // untouched.
                if (img.getVisibility() == View.INVISIBLE) {
                    img.setVisibility(View.VISIBLE);
                }

                img.setImageBitmap(bit);
                // The listener is registered after the image is set, so the first touch bites the
                // new picture.
                touch_reg();
            }
        });
    }

    public void touch_reg() {
        img.setOnTouchListener(this);
    }

    /**
     * Every touch event, including moves, cuts a bite, because returning true keeps the later
     * events of the gesture coming here; dragging carves a trail.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no picture decoded there is nothing to bite.
        if (bit == null) {
            return false;
        }
        img.setImageBitmap(getBittenBitmap(bit, event.getX(), event.getY()));
        Debug.e("out" + screenHeight
                + "Y point" + event.getY());
        // Bite sound only when touching inside the eating area
        if (event.getY() > 169f
                && event.getY() < 300f && event.getX() > 90f
                && event.getX() < 390f) {
            Debug.e("in");
            // soundInfo 1 means muted. seekTo(0) rewinds the sound, so quick bites each play from
            // the start.
            if (ResourceManager.getInstance().activity.getSharedPreferences()
                    .getInt("soundInfo", 0) != 1) {
                SoundClass.getInstance().eat_sound.seekTo(0);
                SoundClass.getInstance().eat_sound.play();
            }
        }
        return true;
    }

    /**
     * Draws a radius-30 circle in the default opaque paint at (x, y) on a new transparent bitmap,
     * then draws the picture with SRC_OUT. SRC_OUT keeps picture pixels only where the destination
     * is transparent, so the circle becomes a hole. Touch coordinates are used directly as bitmap
     * pixels. The result becomes bit, so bites add up.
     */
    public Bitmap getBittenBitmap(Bitmap bitmap, float x, float y) {
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Bitmap output = Bitmap.createBitmap(bit.getWidth(), bit.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // With anti-aliasing off the hole has a hard edge and no half-transparent rim.
        paint.setAntiAlias(false);
        canvas.drawCircle(x, y, 30, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        bit = output;
        return output;
    }

    public void invisible_img() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The touch listener is removed in every case, so no bites happen while the image
                // is hidden.
                if (img.getVisibility() == View.VISIBLE) {
                    img.setVisibility(View.INVISIBLE);

                }
                img.setOnTouchListener(null);

            }
        });

    }

    /**
     * Takes a View visibility constant such as View.VISIBLE, INVISIBLE or GONE, and leaves the
     * touch listener as it is.
     */
    public void setVisibleInvisibleToImageView(final int visiblibleOrNot) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Before the first eating there is no image view to change.
                if (img != null) {
                    img.setVisibility(visiblibleOrNot);
                }
            }
        });

    }

    /**
     * The ad is only loaded here; this method never shows it.
     */
    public void showStartAp() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                startAppAd.loadAd();

            }
        });
    }

    /**
     * Needs the layout from setContentView, because the banner is added to lay_admob_banner. The
     * container is held in a local that shadows the public field of the same name, so this method
     * never assigns that field.
     */
    private void loadAdMobLatest() {
        adViewAdMobBanner = new AdView(this);
        adViewAdMobBanner.setBackgroundColor(Color.TRANSPARENT);
        adViewAdMobBanner.setAdSize(AdSize.SMART_BANNER);
        adViewAdMobBanner.setAdUnitId(getString(R.string.add_mob_id));
        RelativeLayout adViewAdMobBannerLayout = findViewById(R.id.lay_admob_banner);
        adViewAdMobBannerLayout.addView(adViewAdMobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewAdMobBanner.loadAd(adRequest);

        // The interstitial gets its unit ID here but is not loaded until admobInterstial is
        // called.
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.add_mob_intersial_id));
    }

    /**
     * Shows the interstitial if one has loaded; if not, it starts a load request and calls show
     * straight after it.
     */
    public void admobInterstial() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();

                } else {
                    AdRequest adRequest1 = new AdRequest.Builder().build();
                    adMobInterstitial.loadAd(adRequest1);
                    adMobInterstitial.show();

                }
            }
        });

    }

    /**
     * Shorthand for the SceneManager singleton.
     */
    private SceneManager SceneMgr() {
        return SceneManager.getInstance();
    }
}
