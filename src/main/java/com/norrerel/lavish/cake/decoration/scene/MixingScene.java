/*
 * Drives a cake-decorating AndEngine scene. The stage holds a background, a plate, three cake
 * tiers with ribbon, topping and cream layers, a piece on the third tier and a final ribbon, all
 * tiles of one atlas. Side panels of six icons each set one layer's tile. The next arrow's press
 * counter slides one panel in and parks the previous one off screen; because icon taps re-register
 * the arrow, a pick is needed before moving on from the second panel onward. After sixteen
 * presses, four buttons slide in that capture the screen to external storage or leave the app, and
 * a HUD dialog offers the menu or exit.
 */
package com.norrerel.lavish.cake.decoration.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import com.norrerel.lavish.cake.decoration.manager.ResourceManager;
import com.norrerel.lavish.cake.decoration.manager.SceneManager;

import java.io.File;
import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseBounceInOut;

/**
 * Every sprite is created and attached in createMixingScene rather than in the constructor, so the
 * sprite fields stay null until it runs. Touch handlers read those fields at tap time, which is
 * why icons built before the arrow can still refer to it.
 */
public class MixingScene extends Scene
{
	/**
	 * Set by createMixingScene, not by the constructor, so getInstance returns null until that
	 * method has run; a later call replaces it with the newer scene.
	 */
	public static MixingScene instance;
	/**
	 * MixingRegion holds the stage, icon, panel and button tiles (106 per its load call);
	 * dialogueRegion holds the five dialog tiles.
	 */
	TiledTextureRegion MixingRegion,dialogueRegion;
	/**
	 * Layers drawn on the cake. Only selectedCake_1 starts visible; the rest stay hidden until one
	 * of their panel icons is tapped, and all but selectedPlate are also collected in
	 * EatingElement_ArrayList.
	 */
	AnimatedSprite selectedCake_1,selectedCake_2,selectedCake_3,selectedCake_1_topping,selectedCake_2_topping,selectedCake_3_topping,selectedCake_3_top,selectedFinalCake_ribben,selectedPlate,
	selectedCake_1_ribben , selectedCake_2_ribben,selectedCake_3_ribben,selectedCake_1_cream,selectedCake_2_cream,selectedCake_3_cream,container_FianlCake_ribben;
	/**
	 * bg is the full-screen stage background. The rest are six icons per panel; icon N sits in the
	 * Nth row of its panel and shows the same tile it applies, so each icon doubles as a preview
	 * of its choice.
	 */
	AnimatedSprite bg,icon_1_cake_1,icon_2_cake_1,icon_3_cake_1,icon_4_cake_1,icon_5_cake_1,icon_6_cake_1,
	
						icon_1_cake_2,icon_2_cake_2,icon_3_cake_2,icon_4_cake_2,icon_5_cake_2,icon_6_cake_2,
						
						icon_1_cake_3,icon_2_cake_3,icon_3_cake_3,icon_4_cake_3,icon_5_cake_3,icon_6_cake_3,
						
						icon_1_cake_3_top,icon_2_cake_3_top,icon_3_cake_3_top,icon_4_cake_3_top,icon_5_cake_3_top,icon_6_cake_3_top,
						
						icon_1_cake_1_topping,icon_2_cake_1_topping,icon_3_cake_1_topping,icon_4_cake_1_topping,icon_5_cake_1_topping,icon_6_cake_1_topping,
						
						icon_1_cake_2_topping,icon_2_cake_2_topping,icon_3_cake_2_topping,icon_4_cake_2_topping,icon_5_cake_2_topping,icon_6_cake_2_topping,
						
						icon_1_cake_3_topping,icon_2_cake_3_topping,icon_3_cake_3_topping,icon_4_cake_3_topping,icon_5_cake_3_topping,icon_6_cake_3_topping,
						
						icon_1_finalCake_ribben,icon_2_finalCake_ribben,icon_3_finalCake_ribben,icon_4_finalCake_ribben,icon_5_finalCake_ribben,icon_6_finalCake_ribben,
						
						icon_1_cake_1_ribben,icon_2_cake_1_ribben,icon_3_cake_1_ribben,icon_4_cake_1_ribben,icon_5_cake_1_ribben,icon_6_cake_1_ribben,
						
						icon_1_cake_2_ribben,icon_2_cake_2_ribben,icon_3_cake_2_ribben,icon_4_cake_2_ribben,icon_5_cake_2_ribben,icon_6_cake_2_ribben,
						
						icon_1_cake_3_ribben,icon_2_cake_3_ribben,icon_3_cake_3_ribben,icon_4_cake_3_ribben,icon_5_cake_3_ribben,icon_6_cake_3_ribben,
						
						icon_1_cake_1_cream,icon_2_cake_1_cream,icon_3_cake_1_cream,icon_4_cake_1_cream,icon_5_cake_1_cream,icon_6_cake_1_cream,
						
						icon_1_cake_2_cream,icon_2_cake_2_cream,icon_3_cake_2_cream,icon_4_cake_2_cream,icon_5_cake_2_cream,icon_6_cake_2_cream,
						
						icon_1_cake_3_cream,icon_2_cake_3_cream,icon_3_cake_3_cream,icon_4_cake_3_cream,icon_5_cake_3_cream,icon_6_cake_3_cream;
	/**
	 * Panels are 132 by 480 sprites on tile 24 that parent their icons; counting
	 * container_FianlCake_ribben there are sixteen, one for each arrow step. The four buttons at
	 * the end of the list are created only by eating_sprites.
	 */
	AnimatedSprite containerCake_1,containerCake_2,containerCake_3,containerPlate,containerCake_1_topping,containerCake_2_topping,containerCake_3_topping,containerCake_3_top,
	containerCake_1_ribben,containerCake_1_cream,containerCake_2_cream,containerCake_3_cream,containerCake_2_ribben,containerCake_3_ribben,containerBg,icon_1_bg,icon_2_bg
	,icon_3_bg,icon_4_bg,icon_5_bg,icon_6_bg,icon_1_Plate,icon_2_Plate,icon_3_Plate,icon_4_Plate,icon_5_Plate,icon_6_Plate,next_arrow,eating_btn,share_btn,save_btn,more_btn;
	
	/**
	 * transImg is a full-screen backdrop on the HUD, dialog is its child, and the yes and no
	 * buttons are children of dialog, so scaling dialog scales them too.
	 */
	AnimatedSprite noButton , yesButton , dialog,transImg;
	/**
	 * Set to 1 when the eat button is pressed.
	 */
	int eatCount;
	/**
	 * Every cake layer except the plate and background, filled in creation order, fourteen entries
	 * after createMixingScene. After the eating capture succeeds each entry is hidden, so the
	 * plate and background stay on screen.
	 */
	ArrayList<Sprite> EatingElement_ArrayList = new ArrayList<Sprite>();
	/**
	 * Number of down presses on the next arrow. The step chosen in NextArrow is this value after
	 * the increment, so the steps run from 1 to 16.
	 */
	int counter=0;
	
	/**
	 * Builds nothing; callers must run createMixingScene before the scene is shown or touched.
	 */
	public MixingScene() 
	{
	
	}	
	/**
	 * Loads both atlases, then builds the stage and panels in draw order. Each attachChild draws
	 * above earlier children, so tier two's layers draw over tier one's, tier three's over tier
	 * two's, and the arrow, built near the end, over every panel.
	 */
	public void createMixingScene()
	{
		// With front-to-back traversal the most recently registered touch area is tested first, so
		// the arrow, registered after every icon, wins overlaps, and areas registered later by
		// appearDialog are tested before anything here.
		setOnAreaTouchTraversalFrontToBack();
		// Both regions must exist before any builder below runs, since every sprite is cut from
		// one of them.
		MixingRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/scene_CakeDecoration/","cakeDecoration_tp.xml", new int[] { 0 },106);
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/","dialog.xml", new int[] { 0 },5);
		// Published after the regions load but before any sprite exists, so getInstance called
		// during this method sees null sprite fields.
		instance= this;
		// The background goes first so it draws beneath everything; its panel starts off screen
		// and is slid in only at arrow step 15.
		Background();
		// Built before the cakes so the plate draws under the tiers, even though the plate panel
		// is reached late, at step 14.
		plates();
		// Cake_1 builds the one panel placed at x 0, so it is the first choice shown; every
		// builder after it leaves its panel at x -300.
		Cake_1();
		Cake_1_RibbenCover();
		Cake_1_topping();
		Cake_1_cream();
		Cake_2();
		Cake_2_RibbenCover();
		Cake_2_topping();
		Cake_2_cream();
		Cake_3();
		Cake_3_RibbenCover();
		Cake_3_topping();
		Cake_3_cream();
		// Called after the third tier so the top piece draws above its cream and the final ribbon
		// above every tier.
		Top_on_Cake_3();
		Final_RibbenCover();
		// Must follow every panel builder: it registers the arrow last, so under front-to-back
		// traversal the arrow is tested before any icon.
		NextArrow();
		// The dialog is built on the HUD but left at scale 0; appearDialog is what reveals it.
		dialog();
		
	}	
	
	/**
	 * Returns the scene stored by the latest createMixingScene call, or null before any.
	 */
	public static MixingScene getInstance()
	{
		return instance;
	}
	/**
	 * Builds the stage background and its six-icon panel; tapping icon N shows background tile N -
	 * 1, so tiles 0 to 5.
	 */
	public void Background()
	{
		// Covers the whole 800 by 480 scene from the origin and starts on tile 0, the same tile as
		// the first icon.
		bg = new AnimatedSprite(0, 0, 800,480, MixingRegion,ResMgr().vbom);
		attachChild(bg);
		// animate with a single 10 ms frame and a single tile index loops on that one tile, which
		// is how every sprite here shows a fixed picture from the atlas.
		bg.animate(new long[]{10},new int[] {0});// bg
		
		// Panels start at x -300; at width 132 they end at x -168, fully left of the scene, until
		// a MoveXModifier in NextArrow slides them to x 0.
		containerBg= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerBg);
		containerBg.animate(new long[]{10},new int[] {24});// container
		
		// Reacts only to the down action but returns true for every action, so the touch is always
		// consumed and never passes to areas behind.
		icon_1_bg= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bg.animate(new long[]{10},new int[] {0});
					// Without this the arrow would stay untappable after NextArrow drains its
					// registrations, and the next step could not be reached.
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		// Attached to the panel, not to the scene, so the icon rides along with the panel's slide;
		// its 10, 35 position is relative to the panel.
		containerBg.attachChild(icon_1_bg);
		// Registered on the scene even while the panel is parked; there the icon's scene x range
		// is -290 to -181, off screen, so it cannot be hit.
		registerTouchArea(icon_1_bg);
		// The icon shows tile 0, the same tile its tap applies to bg.
		icon_1_bg.animate(new long[]{10},new int[] {0});// bg
		
		// Rows sit at y 35, 100, 168, 240, 310 and 380, each 62 high, so the sixth icon ends at y
		// 442, inside the 480-high panel.
		icon_2_bg= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Icon 2 maps to tile 1; across the six background icons the tile is the icon
					// number minus one.
					bg.animate(new long[]{10},new int[] {1});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerBg.attachChild(icon_2_bg);
		registerTouchArea(icon_2_bg);
		icon_2_bg.animate(new long[]{10},new int[] {1});// bg
		
		// Third row; once the panel is at x 0 this icon covers scene x 10 to 119 and y 168 to 230.
		icon_3_bg= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bg.animate(new long[]{10},new int[] {2});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerBg.attachChild(icon_3_bg);
		registerTouchArea(icon_3_bg);
		icon_3_bg.animate(new long[]{10},new int[] {2});// bg
		
		// Gaps between consecutive rows are 3, 6, 10, 8 and 8 pixels, so the rows are unevenly
		// spaced but no two hit boxes overlap.
		icon_4_bg= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bg.animate(new long[]{10},new int[] {3});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerBg.attachChild(icon_4_bg);
		registerTouchArea(icon_4_bg);
		icon_4_bg.animate(new long[]{10},new int[] {3});// bg
		
		// Tile 4 is applied here; bg keeps whatever tile was picked last until another icon
		// changes it.
		icon_5_bg= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bg.animate(new long[]{10},new int[] {4});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerBg.attachChild(icon_5_bg);
		registerTouchArea(icon_5_bg);
		icon_5_bg.animate(new long[]{10},new int[] {4});// bg
		
		// Last row, tile 5; the background panel is the sixteenth and last panel, so a pick here
		// enables the press that brings the buttons.
		icon_6_bg= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bg.animate(new long[]{10},new int[] {5});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerBg.attachChild(icon_6_bg);
		registerTouchArea(icon_6_bg);
		icon_6_bg.animate(new long[]{10},new int[] {5});// bg
		
	}
	/**
	 * Builds the bobbing arrow that advances the decoration steps. Each down press bumps counter,
	 * clears every registration of the arrow, then runs the one branch matching counter: it slides
	 * the next panel from x -300 to 0 over half a second and snaps the previous panel back to
	 * -300. Steps 2, 6, 10 and 16 also call the activity's admobInterstial.
	 */
	private void NextArrow() 
	{
		// At rest the arrow covers x 650 to 751 and y 350 to 462.
		next_arrow = new AnimatedSprite(650,350, 101,112, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Incremented before any branch runs, so the first press sees 1; the fourth
					// press, for example, reaches the branch that brings in the tier-two cake
					// panel.
					counter++;
					// Each icon pick registers the arrow once more, so every registration goes
					// here, not only one.
					while(unregisterTouchArea(next_arrow))
					{
					}

					// By this point the arrow has no registrations left, so it stays inert until
					// an icon in the newly shown panel registers it again.
					if(counter==1)
					{
						// Step 1: the tier-one ribbon panel slides in over 0.5 s while the
						// tier-one cake panel jumps off screen at once.
						containerCake_1_ribben.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						// setPosition also sets y to 0, where panels were built at y 1;
						// MoveXModifier changes only x, so a panel's y stays whatever it was last
						// set to.
						containerCake_1.setPosition(-300, 0);
						// The while loop above already removed every registration, so this call
						// finds none and returns false; the same holds in each later branch.
						unregisterTouchArea(next_arrow);
					}
					if(counter==2)
					{
						// Step 2: the tier-one topping panel comes in and the ribbon panel leaves.
						containerCake_1_topping.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerCake_1_ribben.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
                        // Runs at steps 2, 6 and 10, when each tier's topping panel comes in, and
                        // again at step 16.
                        ResourceManager.getInstance().activity.admobInterstial();	

					}
					if(counter==3)
					{
						// Step 3: tier-one cream panel. Each tier's panels arrive in the order
						// cake, ribbon, topping, cream.
						containerCake_1_cream.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerCake_1_topping.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
					}
					
					if(counter==4)
					{
						// Step 4 starts tier two, whose cake sprite is still hidden; tapping any
						// of its icons makes it visible.
						containerCake_2.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerCake_1_cream.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
					}
					if(counter==5)
					{
						// Steps 5 to 7 repeat tier one's order for tier two: ribbon, topping,
						// cream.
						containerCake_2_ribben.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerCake_2.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
					}
					if(counter==6)
					{
						containerCake_2_topping.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerCake_2_ribben.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
                        ResourceManager.getInstance().activity.admobInterstial();	

					}
				    if(counter==7)
					{
						containerCake_2_cream.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerCake_2_topping.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
					}
				    
				    if(counter==8)
					{
				    	// Step 8 brings in tier three's cake panel as the tier-two cream panel
				    	// leaves.
				    	containerCake_3.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
				    	containerCake_2_cream.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
					}
				    if(counter==9)
					{
						// Steps 9 to 11 give tier three its ribbon, topping and cream panels.
						containerCake_3_ribben.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerCake_3.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
					}
				    if(counter==10)
					{
						containerCake_3_topping.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerCake_3_ribben.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
                        ResourceManager.getInstance().activity.admobInterstial();	

					}
				    if(counter==11)
					{
						containerCake_3_cream.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerCake_3_topping.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
					}
				    if(counter==12)
					{
						// Step 12: the panel for the small piece on tier three, whose icons are
						// narrower (54 by 50) and sit at x 40.
						containerCake_3_top.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerCake_3_cream.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
					}
				    
				    if(counter==13)
					{
						// Step 13: final ribbon panel; its picks land on selectedFinalCake_ribben
						// near the base of the stack.
						container_FianlCake_ribben.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerCake_3_top.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
					}
				    if(counter==14)
					{
						// Step 14 brings the plate panel built early in createMixingScene; the
						// plate itself has been visible since the start on tile 50.
						containerPlate.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						container_FianlCake_ribben.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
					}
				    if(counter==15)
					{
						// Step 15: background panel. Its icons re-register the arrow like the
						// others, which makes step 16 reachable.
						containerBg.registerEntityModifier(new MoveXModifier(0.5f, -300, 0));
						containerPlate.setPosition(-300, 0);
						unregisterTouchArea(next_arrow);
					}
				    if(counter==16)
					{
						// Step 16 ends decorating: the four action buttons are created and slide
						// in from the left.
						eating_sprites();
						// The arrow's looping MoveXModifier keeps rewriting x between 650 and 675,
						// so it is the y of 1000, below the 480-high scene, that keeps it out of
						// view.
						next_arrow.setPosition(1000, 1000);
						// The background panel is parked, and as the last panel this leaves no
						// panel on screen.
						containerBg.setPosition(-300, 0);
                        ResourceManager.getInstance().activity.admobInterstial();	
                    }
					// sound is muted when soundInfo is 1
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
					{
						// Plays on every down press, the sixteenth included, unless the stored
						// soundInfo preference is 1.
						SoundClass.getInstance().next_sound.play();
					}
				}
				// The event is consumed whatever its action.
				return true;
			}
		};
       // Attached after every panel, so it draws above them.
       attachChild(next_arrow);
       next_arrow.animate(new long[]{10},new int[] {49});// arrow
       // This first registration lets step 1 happen without any pick, since the tier-one cake
       // icons never register the arrow.
       registerTouchArea(next_arrow);
       // An endless 0.6 s cycle: 0.2 s to the right from x 650 to 675, then 0.4 s back to 650.
       next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 650 , 675),
  				new MoveXModifier(0.4f, 675 , 650))));
	}
	/**
	 * Builds the plate sprite under the tiers and its six-icon panel; icon N shows and applies
	 * tile 49 + N, so tiles 50 to 55.
	 */
	private void plates()
	{
		// Spans x 250 to 556 and y 320 to 440; its centre at x 403 lines up with the tiers, whose
		// centres fall near x 400.
		selectedPlate = new AnimatedSprite(250, 320,306, 120, MixingRegion,ResMgr().vbom);
		attachChild(selectedPlate);
		selectedPlate.animate(new long[]{10},new int[] {50});
		
		containerPlate= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerPlate);
		containerPlate.animate(new long[]{10},new int[] {24});// container
		
		// Same pattern as the background icons: set a tile on a stage sprite, then enable the
		// arrow again.
		icon_1_Plate= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Applying tile 50 again lets the first icon bring back the starting plate
					// after another pick.
					selectedPlate.animate(new long[]{10},new int[] {50});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerPlate.attachChild(icon_1_Plate);
		registerTouchArea(icon_1_Plate);
		icon_1_Plate.animate(new long[]{10},new int[] {50});// plate
		
		// Tile 51: plate icons count up from tile 50 rather than from 0.
		icon_2_Plate= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedPlate.animate(new long[]{10},new int[] {51});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerPlate.attachChild(icon_2_Plate);
		registerTouchArea(icon_2_Plate);
		icon_2_Plate.animate(new long[]{10},new int[] {51});// plate
		
		icon_3_Plate= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedPlate.animate(new long[]{10},new int[] {52});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerPlate.attachChild(icon_3_Plate);
		registerTouchArea(icon_3_Plate);
		icon_3_Plate.animate(new long[]{10},new int[] {52});// plate
		
		icon_4_Plate= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedPlate.animate(new long[]{10},new int[] {53});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerPlate.attachChild(icon_4_Plate);
		registerTouchArea(icon_4_Plate);
		icon_4_Plate.animate(new long[]{10},new int[] {53});// plate
		
		icon_5_Plate= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedPlate.animate(new long[]{10},new int[] {54});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerPlate.attachChild(icon_5_Plate);
		registerTouchArea(icon_5_Plate);
		icon_5_Plate.animate(new long[]{10},new int[] {54});// plate
		
		icon_6_Plate= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// The sixth plate icon applies tile 55, the end of the plate range.
					selectedPlate.animate(new long[]{10},new int[] {55});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerPlate.attachChild(icon_6_Plate);
		registerTouchArea(icon_6_Plate);
		icon_6_Plate.animate(new long[]{10},new int[] {55});// plate
	}
	/**
	 * Builds tier one, the largest and lowest cake, and the panel shown when the scene opens. Its
	 * icons change only the cake's tile: the cake starts visible, and the arrow's own initial
	 * registration covers step 1.
	 */
	private void Cake_1() 
	{
		// The only panel created on screen at x 0, so the tier-one cake choices are the first
		// shown.
		containerCake_1= new AnimatedSprite( 0 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_1);
		containerCake_1.animate(new long[]{10},new int[] {24});// container
		
		// Occupies x 290 to 509 and y 290 to 414; tier two sits higher and narrower at 325, 246,
		// and tier three higher still at 355, 216.
		selectedCake_1 = new AnimatedSprite(290,290, 219,124, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_1);
		// Starts on tile 6, which the first icon also applies, so a cake is shown before any pick.
		selectedCake_1.animate(new long[]{10},new int[] {6});
		// First entry of EatingElement_ArrayList; every later layer builder appends after it.
		EatingElement_ArrayList.add(selectedCake_1);

		// Tier-one cake icons map icon N to tile 5 + N, so tiles 6 to 11.
		icon_1_cake_1= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Only the tile changes here; visibility and the arrow's registration are left
					// as they are.
					selectedCake_1.animate(new long[]{10},new int[] {6});
				}
				return true;
			}
		};
		containerCake_1.attachChild(icon_1_cake_1);
		registerTouchArea(icon_1_cake_1);
		icon_1_cake_1.animate(new long[]{10},new int[] {6});// cake
		
		// Handlers react to the down action only, so a drag across several icons changes nothing
		// until a new press.
		icon_2_cake_1= new AnimatedSprite( 10 ,100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_1.animate(new long[]{10},new int[] {7});
			   }
				return true;
			}
		};
		containerCake_1.attachChild(icon_2_cake_1);
		registerTouchArea(icon_2_cake_1);
		icon_2_cake_1.animate(new long[]{10},new int[] {7});// cake
		
		icon_3_cake_1= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_1.animate(new long[]{10},new int[] {8});
			   }
				return true;
			}
		};
		containerCake_1.attachChild(icon_3_cake_1);
		registerTouchArea(icon_3_cake_1);
		icon_3_cake_1.animate(new long[]{10},new int[] {8});// cake
		
		icon_4_cake_1= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_1.animate(new long[]{10},new int[] {9});
			   }
				return true;
			}
		};
		containerCake_1.attachChild(icon_4_cake_1);
		registerTouchArea(icon_4_cake_1);
		icon_4_cake_1.animate(new long[]{10},new int[] {9});// cake
		
		icon_5_cake_1= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_1.animate(new long[]{10},new int[] {10});
			   }
				return true;
			}
		};
		containerCake_1.attachChild(icon_5_cake_1);
		registerTouchArea(icon_5_cake_1);
		icon_5_cake_1.animate(new long[]{10},new int[] {10});// cake
		
		icon_6_cake_1= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_1.animate(new long[]{10},new int[] {11});
			   }
				return true;
			}
		};
		containerCake_1.attachChild(icon_6_cake_1);
		registerTouchArea(icon_6_cake_1);
		icon_6_cake_1.animate(new long[]{10},new int[] {11});// cake
	}
	/**
	 * Builds the tier-one ribbon layer, hidden until picked, and its panel, which arrives at step
	 * 1. Icon N shows and applies tile 55 + N, so tiles 56 to 61; the same six tiles serve tiers
	 * two and three at smaller sizes.
	 */
	private void Cake_1_RibbenCover() 
	{
		containerCake_1_ribben= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_1_ribben);
		containerCake_1_ribben.animate(new long[]{10},new int[] {24});// container
		
		// Placed lower than the cake (y 320 against 290) and 87 high, so it spans y 320 to 407,
		// inside the cake's 290 to 414 band.
		selectedCake_1_ribben = new AnimatedSprite(290,320, 216,87, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_1_ribben);
		// Hidden so no ribbon shows until a choice is made; setting a tile alone would not reveal
		// it.
		selectedCake_1_ribben.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_1_ribben);
		 
		// Ribbon icons register the arrow again, which the press for step 2 needs.
		icon_1_cake_1_ribben= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Visibility is set on every pick, so any icon can be the first one tapped.
					selectedCake_1_ribben.setVisible(true);
					selectedCake_1_ribben.animate(new long[]{10},new int[] {56});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_ribben.attachChild(icon_1_cake_1_ribben);
		registerTouchArea(icon_1_cake_1_ribben);
		icon_1_cake_1_ribben.animate(new long[]{10},new int[] {56});// ribben
		
		icon_2_cake_1_ribben= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_ribben.setVisible(true);
					selectedCake_1_ribben.animate(new long[]{10},new int[] {57});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_ribben.attachChild(icon_2_cake_1_ribben);
		registerTouchArea(icon_2_cake_1_ribben);
		icon_2_cake_1_ribben.animate(new long[]{10},new int[] {57});// ribben
		
		icon_3_cake_1_ribben= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_ribben.setVisible(true);
					selectedCake_1_ribben.animate(new long[]{10},new int[] {58});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_ribben.attachChild(icon_3_cake_1_ribben);
		registerTouchArea(icon_3_cake_1_ribben);
		icon_3_cake_1_ribben.animate(new long[]{10},new int[] {58});// Ribben
		
		icon_4_cake_1_ribben= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_ribben.setVisible(true);
					selectedCake_1_ribben.animate(new long[]{10},new int[] {59});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_ribben.attachChild(icon_4_cake_1_ribben);
		registerTouchArea(icon_4_cake_1_ribben);
		icon_4_cake_1_ribben.animate(new long[]{10},new int[] {59});// Ribben
		
		icon_5_cake_1_ribben= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_ribben.setVisible(true);
					selectedCake_1_ribben.animate(new long[]{10},new int[] {60});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_ribben.attachChild(icon_5_cake_1_ribben);
		registerTouchArea(icon_5_cake_1_ribben);
		icon_5_cake_1_ribben.animate(new long[]{10},new int[] {60});// Ribben
		
		icon_6_cake_1_ribben= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_ribben.setVisible(true);
					selectedCake_1_ribben.animate(new long[]{10},new int[] {61});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_ribben.attachChild(icon_6_cake_1_ribben);
		registerTouchArea(icon_6_cake_1_ribben);
		icon_6_cake_1_ribben.animate(new long[]{10},new int[] {61});// Ribben
	}
	/**
	 * Builds the tier-one topping layer in the cake's exact box and its panel, reached at step 2.
	 * Icon N shows tile 79 + N, so tiles 80 to 85, and each pick also runs a short fade pulse on
	 * the topping.
	 */
	private void Cake_1_topping() 
	{
		containerCake_1_topping= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_1_topping);
		containerCake_1_topping.animate(new long[]{10},new int[] {24});// container
		
		// Same position and size as selectedCake_1, so topping tiles are drawn over the cake's
		// full box.
		selectedCake_1_topping = new AnimatedSprite(290,290, 219,124, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_1_topping);
		selectedCake_1_topping.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_1_topping);

		// Order inside the handler: show the topping, set its tile, start the pulse, then enable
		// the arrow.
		icon_1_cake_1_topping= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_topping.setVisible(true);
					selectedCake_1_topping.animate(new long[]{10},new int[] {80});
					// A 0.3 s pulse: alpha falls from 1 to 0.7 over 0.1 s, then rises back to 1
					// over 0.2 s, ending fully opaque.
					selectedCake_1_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
					                                                            		 new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_topping.attachChild(icon_1_cake_1_topping);
		registerTouchArea(icon_1_cake_1_topping);
		icon_1_cake_1_topping.animate(new long[]{10},new int[] {80});// topping
		
		icon_2_cake_1_topping= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_topping.setVisible(true);
					selectedCake_1_topping.animate(new long[]{10},new int[] {81});
					selectedCake_1_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
					                                                            		 new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_topping.attachChild(icon_2_cake_1_topping);
		registerTouchArea(icon_2_cake_1_topping);
		icon_2_cake_1_topping.animate(new long[]{10},new int[] {81});// topping
		
		icon_3_cake_1_topping= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_topping.setVisible(true);
					selectedCake_1_topping.animate(new long[]{10},new int[] {82});
					selectedCake_1_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            																	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_topping.attachChild(icon_3_cake_1_topping);
		registerTouchArea(icon_3_cake_1_topping);
		icon_3_cake_1_topping.animate(new long[]{10},new int[] {82});// topping
		
		icon_4_cake_1_topping= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_topping.setVisible(true);
					selectedCake_1_topping.animate(new long[]{10},new int[] {83});
					selectedCake_1_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
					                                                            		 new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_topping.attachChild(icon_4_cake_1_topping);
		registerTouchArea(icon_4_cake_1_topping);
		icon_4_cake_1_topping.animate(new long[]{10},new int[] {83});// topping
		
		icon_5_cake_1_topping= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_topping.setVisible(true);
					selectedCake_1_topping.animate(new long[]{10},new int[] {84});
					selectedCake_1_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
					                                                            		 new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_topping.attachChild(icon_5_cake_1_topping);
		registerTouchArea(icon_5_cake_1_topping);
		icon_5_cake_1_topping.animate(new long[]{10},new int[] {84});// topping
		
		icon_6_cake_1_topping= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_topping.setVisible(true);
					selectedCake_1_topping.animate(new long[]{10},new int[] {85});
					selectedCake_1_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
	                																			new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_topping.attachChild(icon_6_cake_1_topping);
		registerTouchArea(icon_6_cake_1_topping);
		icon_6_cake_1_topping.animate(new long[]{10},new int[] {85});// topping
	}
	/**
	 * Cream layer for tier one, reached at step 3, with icon N applying tile 24 + N, so tiles 25
	 * to 30. Its sprite is attached after the topping's, so cream draws above topping where both
	 * are shown.
	 */
	private void Cake_1_cream() 
	{
		containerCake_1_cream= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_1_cream);
		containerCake_1_cream.animate(new long[]{10},new int[] {24});// container
		
		// Shares the tier-one box 290, 290, 219 by 124 with the cake and topping.
		selectedCake_1_cream = new AnimatedSprite(290,290, 219,124, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_1_cream);
		selectedCake_1_cream.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_1_cream);
		
		// First cream icon: tile 25, the lowest in the cream range.
		icon_1_cake_1_cream= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					
					selectedCake_1_cream.setVisible(true);
					selectedCake_1_cream.animate(new long[]{10},new int[] {25});
					// Same 0.1 s down, 0.2 s up alpha pulse as the toppings, added as a new
					// modifier on every tap.
					selectedCake_1_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
						
				}
				return true;
			}
		};
		containerCake_1_cream.attachChild(icon_1_cake_1_cream);
		registerTouchArea(icon_1_cake_1_cream);
		icon_1_cake_1_cream.animate(new long[]{10},new int[] {25});// cream
		
		icon_2_cake_1_cream= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_cream.setVisible(true);
					selectedCake_1_cream.animate(new long[]{10},new int[] {26});
					selectedCake_1_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_cream.attachChild(icon_2_cake_1_cream);
		registerTouchArea(icon_2_cake_1_cream);
		icon_2_cake_1_cream.animate(new long[]{10},new int[] {26});// cream
		
		icon_3_cake_1_cream= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_cream.setVisible(true);
					selectedCake_1_cream.animate(new long[]{10},new int[] {27});
					selectedCake_1_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_cream.attachChild(icon_3_cake_1_cream);
		registerTouchArea(icon_3_cake_1_cream);
		icon_3_cake_1_cream.animate(new long[]{10},new int[] {27});// cream
		
		icon_4_cake_1_cream= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_cream.setVisible(true);
					selectedCake_1_cream.animate(new long[]{10},new int[] {28});
					selectedCake_1_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_cream.attachChild(icon_4_cake_1_cream);
		registerTouchArea(icon_4_cake_1_cream);
		icon_4_cake_1_cream.animate(new long[]{10},new int[] {28});// cream
		
		icon_5_cake_1_cream= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_cream.setVisible(true);
					selectedCake_1_cream.animate(new long[]{10},new int[] {29});
					selectedCake_1_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_cream.attachChild(icon_5_cake_1_cream);
		registerTouchArea(icon_5_cake_1_cream);
		icon_5_cake_1_cream.animate(new long[]{10},new int[] {29});// cream
		
		icon_6_cake_1_cream= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_1_cream.setVisible(true);
					selectedCake_1_cream.animate(new long[]{10},new int[] {30});
					selectedCake_1_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                																					new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_1_cream.attachChild(icon_6_cake_1_cream);
		registerTouchArea(icon_6_cake_1_cream);
		icon_6_cake_1_cream.animate(new long[]{10},new int[] {30});// cream
	}
	/**
	 * Builds the tier-two cake, hidden until picked, and its panel, reached at step 4. It reuses
	 * tiles 6 to 11 from tier one, drawn into a smaller 149 by 82 box.
	 */
	private void Cake_2() 
	{
		containerCake_2= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_2);
		containerCake_2.animate(new long[]{10},new int[] {24});// container
		
		// At 325, 246 the tier spans x 325 to 474, centred at x 399.5 like tier one's 290 + 219 /
		// 2; its bottom at y 328 overlaps tier one's top at 290, so it appears stacked.
		selectedCake_2 = new AnimatedSprite(325,246, 149,82, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_2);
		selectedCake_2.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_2);


		// Icon rows and tiles match the tier-one cake panel; only the target sprite differs.
		icon_1_cake_2= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Both visibility and the arrow are handled here: this cake starts hidden, and
					// the arrow was drained by the step-4 press.
					selectedCake_2.setVisible(true);
					selectedCake_2.animate(new long[]{10},new int[] {6});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2.attachChild(icon_1_cake_2);
		registerTouchArea(icon_1_cake_2);
		icon_1_cake_2.animate(new long[]{10},new int[] {6});// cake
		
		icon_2_cake_2= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_2.setVisible(true);
				   selectedCake_2.animate(new long[]{10},new int[] {7});
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_2.attachChild(icon_2_cake_2);
		registerTouchArea(icon_2_cake_2);
		icon_2_cake_2.animate(new long[]{10},new int[] {7});// cake
		
		icon_3_cake_2= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_2.setVisible(true);
				   selectedCake_2.animate(new long[]{10},new int[] {8});
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_2.attachChild(icon_3_cake_2);
		registerTouchArea(icon_3_cake_2);
		icon_3_cake_2.animate(new long[]{10},new int[] {8});// cake
		
		icon_4_cake_2= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_2.setVisible(true);
				   selectedCake_2.animate(new long[]{10},new int[] {9});
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_2.attachChild(icon_4_cake_2);
		registerTouchArea(icon_4_cake_2);
		icon_4_cake_2.animate(new long[]{10},new int[] {9});// cake
		
		icon_5_cake_2= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_2.setVisible(true);
				   selectedCake_2.animate(new long[]{10},new int[] {10});
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_2.attachChild(icon_5_cake_2);
		registerTouchArea(icon_5_cake_2);
		icon_5_cake_2.animate(new long[]{10},new int[] {10});// cake
		
		icon_6_cake_2= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_2.setVisible(true);
				   selectedCake_2.animate(new long[]{10},new int[] {11});
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_2.attachChild(icon_6_cake_2);
		registerTouchArea(icon_6_cake_2);
		icon_6_cake_2.animate(new long[]{10},new int[] {11});// cake
	}
	/**
	 * Tier-two ribbon panel for step 5, using tiles 56 to 61 in a 152 by 66 box.
	 */
	private void Cake_2_RibbenCover() 
	{
		containerCake_2_ribben= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_2_ribben);
		containerCake_2_ribben.animate(new long[]{10},new int[] {24});// container
		
		// y 260 puts the ribbon 14 below this tier's top at 246; tier one's ribbon sits 30 below
		// its top at the larger scale.
		selectedCake_2_ribben = new AnimatedSprite(325,260, 152,66, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_2_ribben);
		selectedCake_2_ribben.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_2_ribben);

		// First tier-two ribbon icon, tile 56, the same tile as the first tier-one ribbon icon.
		icon_1_cake_2_ribben= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_ribben.setVisible(true);
					selectedCake_2_ribben.animate(new long[]{10},new int[] {56});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_ribben.attachChild(icon_1_cake_2_ribben);
		registerTouchArea(icon_1_cake_2_ribben);
		icon_1_cake_2_ribben.animate(new long[]{10},new int[] {56});// ribben
		
		icon_2_cake_2_ribben= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_ribben.setVisible(true);
					selectedCake_2_ribben.animate(new long[]{10},new int[] {57});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_ribben.attachChild(icon_2_cake_2_ribben);
		registerTouchArea(icon_2_cake_2_ribben);
		icon_2_cake_2_ribben.animate(new long[]{10},new int[] {57});// ribben
		
		icon_3_cake_2_ribben= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_ribben.setVisible(true);
					selectedCake_2_ribben.animate(new long[]{10},new int[] {58});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_ribben.attachChild(icon_3_cake_2_ribben);
		registerTouchArea(icon_3_cake_2_ribben);
		icon_3_cake_2_ribben.animate(new long[]{10},new int[] {58});// Ribben
		
		icon_4_cake_2_ribben= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_ribben.setVisible(true);
					selectedCake_2_ribben.animate(new long[]{10},new int[] {59});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_ribben.attachChild(icon_4_cake_2_ribben);
		registerTouchArea(icon_4_cake_2_ribben);
		icon_4_cake_2_ribben.animate(new long[]{10},new int[] {59});// Ribben
		
		icon_5_cake_2_ribben= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_ribben.setVisible(true);
					selectedCake_2_ribben.animate(new long[]{10},new int[] {60});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_ribben.attachChild(icon_5_cake_2_ribben);
		registerTouchArea(icon_5_cake_2_ribben);
		icon_5_cake_2_ribben.animate(new long[]{10},new int[] {60});// Ribben
		
		icon_6_cake_2_ribben= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_ribben.setVisible(true);
					selectedCake_2_ribben.animate(new long[]{10},new int[] {61});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_ribben.attachChild(icon_6_cake_2_ribben);
		registerTouchArea(icon_6_cake_2_ribben);
		icon_6_cake_2_ribben.animate(new long[]{10},new int[] {61});// Ribben
	}
	/**
	 * Tier-two topping for step 6, sharing the cake's 325, 246 box and tiles 80 to 85, with the
	 * same alpha pulse on each pick.
	 */
	private void Cake_2_topping() 
	{
		containerCake_2_topping= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_2_topping);
		containerCake_2_topping.animate(new long[]{10},new int[] {24});// container
		
		selectedCake_2_topping = new AnimatedSprite(325,246, 149,82, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_2_topping);
		selectedCake_2_topping.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_2_topping);

		// Tile 80 here; the six topping icons run to tile 85.
		icon_1_cake_2_topping= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_topping.setVisible(true);
					selectedCake_2_topping.animate(new long[]{10},new int[] {80});
					selectedCake_2_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_topping.attachChild(icon_1_cake_2_topping);
		registerTouchArea(icon_1_cake_2_topping);
		icon_1_cake_2_topping.animate(new long[]{10},new int[] {80});// topping
		
		icon_2_cake_2_topping= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_topping.setVisible(true);
					selectedCake_2_topping.animate(new long[]{10},new int[] {81});
					selectedCake_2_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_topping.attachChild(icon_2_cake_2_topping);
		registerTouchArea(icon_2_cake_2_topping);
		icon_2_cake_2_topping.animate(new long[]{10},new int[] {81});// topping
		
		icon_3_cake_2_topping= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_topping.setVisible(true);
					selectedCake_2_topping.animate(new long[]{10},new int[] {82});
					selectedCake_2_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            															new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_topping.attachChild(icon_3_cake_2_topping);
		registerTouchArea(icon_3_cake_2_topping);
		icon_3_cake_2_topping.animate(new long[]{10},new int[] {82});// topping
		
		icon_4_cake_2_topping= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_topping.setVisible(true);
					selectedCake_2_topping.animate(new long[]{10},new int[] {83});
					selectedCake_2_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            															new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_topping.attachChild(icon_4_cake_2_topping);
		registerTouchArea(icon_4_cake_2_topping);
		icon_4_cake_2_topping.animate(new long[]{10},new int[] {83});// topping
		
		icon_5_cake_2_topping= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_topping.setVisible(true);
					selectedCake_2_topping.animate(new long[]{10},new int[] {84});
					selectedCake_2_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            															new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_topping.attachChild(icon_5_cake_2_topping);
		registerTouchArea(icon_5_cake_2_topping);
		icon_5_cake_2_topping.animate(new long[]{10},new int[] {84});// topping
		
		icon_6_cake_2_topping= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_topping.setVisible(true);
					selectedCake_2_topping.animate(new long[]{10},new int[] {85});
					selectedCake_2_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
            																			new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_topping.attachChild(icon_6_cake_2_topping);
		registerTouchArea(icon_6_cake_2_topping);
		icon_6_cake_2_topping.animate(new long[]{10},new int[] {85});// topping
	}
	/**
	 * Tier-two cream for step 7 with tiles 25 to 30, attached after the topping so it draws over
	 * it.
	 */
	private void Cake_2_cream() 
	{
		containerCake_2_cream= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_2_cream);
		containerCake_2_cream.animate(new long[]{10},new int[] {24});// container
		
		selectedCake_2_cream = new AnimatedSprite(325,246, 149,82, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_2_cream);
		selectedCake_2_cream.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_2_cream);

		// First tier-two cream icon, tile 25.
		icon_1_cake_2_cream= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					
					selectedCake_2_cream.setVisible(true);
					selectedCake_2_cream.animate(new long[]{10},new int[] {25});
					selectedCake_2_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            																new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
						
				}
				return true;
			}
		};
		containerCake_2_cream.attachChild(icon_1_cake_2_cream);
		registerTouchArea(icon_1_cake_2_cream);
		icon_1_cake_2_cream.animate(new long[]{10},new int[] {25});// cream
		
		icon_2_cake_2_cream= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_cream.setVisible(true);
					selectedCake_2_cream.animate(new long[]{10},new int[] {26});
					selectedCake_2_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            																new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_cream.attachChild(icon_2_cake_2_cream);
		registerTouchArea(icon_2_cake_2_cream);
		icon_2_cake_2_cream.animate(new long[]{10},new int[] {26});// cream
		
		icon_3_cake_2_cream= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_cream.setVisible(true);
					selectedCake_2_cream.animate(new long[]{10},new int[] {27});
					selectedCake_2_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            																new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_cream.attachChild(icon_3_cake_2_cream);
		registerTouchArea(icon_3_cake_2_cream);
		icon_3_cake_2_cream.animate(new long[]{10},new int[] {27});// cream
		
		icon_4_cake_2_cream= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_cream.setVisible(true);
					selectedCake_2_cream.animate(new long[]{10},new int[] {28});
					selectedCake_2_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            																new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_cream.attachChild(icon_4_cake_2_cream);
		registerTouchArea(icon_4_cake_2_cream);
		icon_4_cake_2_cream.animate(new long[]{10},new int[] {28});// cream
		
		icon_5_cake_2_cream= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_cream.setVisible(true);
					selectedCake_2_cream.animate(new long[]{10},new int[] {29});
					selectedCake_2_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            																new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_cream.attachChild(icon_5_cake_2_cream);
		registerTouchArea(icon_5_cake_2_cream);
		icon_5_cake_2_cream.animate(new long[]{10},new int[] {29});// cream
		
		icon_6_cake_2_cream= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_2_cream.setVisible(true);
					selectedCake_2_cream.animate(new long[]{10},new int[] {30});
					selectedCake_2_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            																new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_2_cream.attachChild(icon_6_cake_2_cream);
		registerTouchArea(icon_6_cake_2_cream);
		icon_6_cake_2_cream.animate(new long[]{10},new int[] {30});// cream
	}
	/**
	 * Top tier, hidden until picked, for step 8; tiles 6 to 11 again, now in a 94 by 57 box.
	 */
	private void Cake_3() 
	{
		containerCake_3= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_3);
		containerCake_3.animate(new long[]{10},new int[] {24});// container
		
		// Spans x 355 to 449, centre 402, and y 216 to 273, overlapping tier two's top edge at
		// 246.
		selectedCake_3 = new AnimatedSprite(355,216, 94,57, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_3);
		selectedCake_3.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_3);

		// Tile 6 for the first icon, matching the other two tiers' cake panels.
		icon_1_cake_3= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3.setVisible(true);
					selectedCake_3.animate(new long[]{10},new int[] {6});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3.attachChild(icon_1_cake_3);
		registerTouchArea(icon_1_cake_3);
		icon_1_cake_3.animate(new long[]{10},new int[] {6});// cake
		
		icon_2_cake_3= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_3.setVisible(true);
				   selectedCake_3.animate(new long[]{10},new int[] {7});
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_3.attachChild(icon_2_cake_3);
		registerTouchArea(icon_2_cake_3);
		icon_2_cake_3.animate(new long[]{10},new int[] {7});// cake
		
		icon_3_cake_3= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_3.setVisible(true);
				   selectedCake_3.animate(new long[]{10},new int[] {8});
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_3.attachChild(icon_3_cake_3);
		registerTouchArea(icon_3_cake_3);
		icon_3_cake_3.animate(new long[]{10},new int[] {8});// cake
		
		icon_4_cake_3= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_3.setVisible(true);
				   selectedCake_3.animate(new long[]{10},new int[] {9});
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_3.attachChild(icon_4_cake_3);
		registerTouchArea(icon_4_cake_3);
		icon_4_cake_3.animate(new long[]{10},new int[] {9});// cake
		
		icon_5_cake_3= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_3.setVisible(true);
				   selectedCake_3.animate(new long[]{10},new int[] {10});
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_3.attachChild(icon_5_cake_3);
		registerTouchArea(icon_5_cake_3);
		icon_5_cake_3.animate(new long[]{10},new int[] {10});// cake
		
		icon_6_cake_3= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_3.setVisible(true);
				   selectedCake_3.animate(new long[]{10},new int[] {11});
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_3.attachChild(icon_6_cake_3);
		registerTouchArea(icon_6_cake_3);
		icon_6_cake_3.animate(new long[]{10},new int[] {11});// cake
	}
	/**
	 * Tier-three ribbon for step 9: tiles 56 to 61 in a 91 by 40 box at 355, 230.
	 */
	private void Cake_3_RibbenCover()
	{
		
		containerCake_3_ribben= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_3_ribben);
		containerCake_3_ribben.animate(new long[]{10},new int[] {24});// container
		
		selectedCake_3_ribben = new AnimatedSprite(355,230, 91,40, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_3_ribben);
		selectedCake_3_ribben.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_3_ribben);

		// First tier-three ribbon icon, tile 56.
		icon_1_cake_3_ribben= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_ribben.setVisible(true);
					selectedCake_3_ribben.animate(new long[]{10},new int[] {56});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_ribben.attachChild(icon_1_cake_3_ribben);
		registerTouchArea(icon_1_cake_3_ribben);
		icon_1_cake_3_ribben.animate(new long[]{10},new int[] {56});// ribben
		
		icon_2_cake_3_ribben= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_ribben.setVisible(true);
					selectedCake_3_ribben.animate(new long[]{10},new int[] {57});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_ribben.attachChild(icon_2_cake_3_ribben);
		registerTouchArea(icon_2_cake_3_ribben);
		icon_2_cake_3_ribben.animate(new long[]{10},new int[] {57});// ribben
		
		icon_3_cake_3_ribben= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_ribben.setVisible(true);
					selectedCake_3_ribben.animate(new long[]{10},new int[] {58});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_ribben.attachChild(icon_3_cake_3_ribben);
		registerTouchArea(icon_3_cake_3_ribben);
		icon_3_cake_3_ribben.animate(new long[]{10},new int[] {58});// Ribben
		
		icon_4_cake_3_ribben= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_ribben.setVisible(true);
					selectedCake_3_ribben.animate(new long[]{10},new int[] {59});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_ribben.attachChild(icon_4_cake_3_ribben);
		registerTouchArea(icon_4_cake_3_ribben);
		icon_4_cake_3_ribben.animate(new long[]{10},new int[] {59});// Ribben
		
		icon_5_cake_3_ribben= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_ribben.setVisible(true);
					selectedCake_3_ribben.animate(new long[]{10},new int[] {60});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_ribben.attachChild(icon_5_cake_3_ribben);
		registerTouchArea(icon_5_cake_3_ribben);
		icon_5_cake_3_ribben.animate(new long[]{10},new int[] {60});// Ribben
		
		icon_6_cake_3_ribben= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_ribben.setVisible(true);
					selectedCake_3_ribben.animate(new long[]{10},new int[] {61});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_ribben.attachChild(icon_6_cake_3_ribben);
		registerTouchArea(icon_6_cake_3_ribben);
		icon_6_cake_3_ribben.animate(new long[]{10},new int[] {61});// Ribben
	
	}
	/**
	 * Tier-three topping for step 10, placed at y 215, one pixel above the cake's 216, with tiles
	 * 80 to 85.
	 */
	private void Cake_3_topping()
	{
	
		containerCake_3_topping= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_3_topping);
		containerCake_3_topping.animate(new long[]{10},new int[] {24});// container
		
		selectedCake_3_topping = new AnimatedSprite(355,215, 94,57, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_3_topping);
		selectedCake_3_topping.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_3_topping);

		// First tier-three topping icon, tile 80, with the same pulse as the other tiers.
		icon_1_cake_3_topping= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_topping.setVisible(true);
					selectedCake_3_topping.animate(new long[]{10},new int[] {80});
					selectedCake_3_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_topping.attachChild(icon_1_cake_3_topping);
		registerTouchArea(icon_1_cake_3_topping);
		icon_1_cake_3_topping.animate(new long[]{10},new int[] {80});// topping
		
		icon_2_cake_3_topping= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_topping.setVisible(true);
					selectedCake_3_topping.animate(new long[]{10},new int[] {81});
					selectedCake_3_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_topping.attachChild(icon_2_cake_3_topping);
		registerTouchArea(icon_2_cake_3_topping);
		icon_2_cake_3_topping.animate(new long[]{10},new int[] {81});// topping
		
		icon_3_cake_3_topping= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_topping.setVisible(true);
					selectedCake_3_topping.animate(new long[]{10},new int[] {82});
					selectedCake_3_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            															new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_topping.attachChild(icon_3_cake_3_topping);
		registerTouchArea(icon_3_cake_3_topping);
		icon_3_cake_3_topping.animate(new long[]{10},new int[] {82});// topping
		
		icon_4_cake_3_topping= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_topping.setVisible(true);
					selectedCake_3_topping.animate(new long[]{10},new int[] {83});
					selectedCake_3_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            																new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_topping.attachChild(icon_4_cake_3_topping);
		registerTouchArea(icon_4_cake_3_topping);
		icon_4_cake_3_topping.animate(new long[]{10},new int[] {83});// topping
		
		icon_5_cake_3_topping= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_topping.setVisible(true);
					selectedCake_3_topping.animate(new long[]{10},new int[] {84});
					selectedCake_3_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            																new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_topping.attachChild(icon_5_cake_3_topping);
		registerTouchArea(icon_5_cake_3_topping);
		icon_5_cake_3_topping.animate(new long[]{10},new int[] {84});// topping
		
		icon_6_cake_3_topping= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_topping.setVisible(true);
					selectedCake_3_topping.animate(new long[]{10},new int[] {85});
					selectedCake_3_topping.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                            																new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_topping.attachChild(icon_6_cake_3_topping);
		registerTouchArea(icon_6_cake_3_topping);
		icon_6_cake_3_topping.animate(new long[]{10},new int[] {85});// topping
	}
	/**
	 * Tier-three cream for step 11, sharing the topping's 355, 215 box, with tiles 25 to 30.
	 */
	private void Cake_3_cream() 
	{
		containerCake_3_cream = new AnimatedSprite(-300, 1, 132, 480,
				MixingRegion, ResMgr().vbom);
		attachChild(containerCake_3_cream);
		containerCake_3_cream.animate(new long[] { 10 }, new int[] { 24 });// container

		selectedCake_3_cream = new AnimatedSprite(355, 215, 94, 57,
				MixingRegion, ResMgr().vbom);
		attachChild(selectedCake_3_cream);
		selectedCake_3_cream.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_3_cream);
		
		// First tier-three cream icon, tile 25.
		icon_1_cake_3_cream= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					
					selectedCake_3_cream.setVisible(true);
					selectedCake_3_cream.animate(new long[]{10},new int[] {25});
					selectedCake_3_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
						
				}
				return true;
			}
		};
		containerCake_3_cream.attachChild(icon_1_cake_3_cream);
		registerTouchArea(icon_1_cake_3_cream);
		icon_1_cake_3_cream.animate(new long[]{10},new int[] {25});// cream
		
		icon_2_cake_3_cream= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					
					selectedCake_3_cream.setVisible(true);
					selectedCake_3_cream.animate(new long[]{10},new int[] {26});
					selectedCake_3_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_cream.attachChild(icon_2_cake_3_cream);
		registerTouchArea(icon_2_cake_3_cream);
		icon_2_cake_3_cream.animate(new long[]{10},new int[] {26});// cream
		
		icon_3_cake_3_cream= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_cream.setVisible(true);
					selectedCake_3_cream.animate(new long[]{10},new int[] {27});
					selectedCake_3_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_cream.attachChild(icon_3_cake_3_cream);
		registerTouchArea(icon_3_cake_3_cream);
		icon_3_cake_3_cream.animate(new long[]{10},new int[] {27});// cream
		
		icon_4_cake_3_cream= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_cream.setVisible(true);
					selectedCake_3_cream.animate(new long[]{10},new int[] {28});
					selectedCake_3_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_cream.attachChild(icon_4_cake_3_cream);
		registerTouchArea(icon_4_cake_3_cream);
		icon_4_cake_3_cream.animate(new long[]{10},new int[] {28});// cream
		
		icon_5_cake_3_cream= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_cream.setVisible(true);
					selectedCake_3_cream.animate(new long[]{10},new int[] {29});
					selectedCake_3_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
							                                                            	new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_cream.attachChild(icon_5_cake_3_cream);
		registerTouchArea(icon_5_cake_3_cream);
		icon_5_cake_3_cream.animate(new long[]{10},new int[] {29});// cream
		
		icon_6_cake_3_cream= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedCake_3_cream.setVisible(true);
					selectedCake_3_cream.animate(new long[]{10},new int[] {30});
					selectedCake_3_cream.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                                                                                             new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_cream.attachChild(icon_6_cake_3_cream);
		registerTouchArea(icon_6_cake_3_cream);
		icon_6_cake_3_cream.animate(new long[]{10},new int[] {30});// cream
	}
	/**
	 * Builds the small piece on top of tier three and its panel for step 12. Icon N applies tile
	 * 73 + N, so tiles 74 to 79, and also moves the piece to a per-tile y: 187 for the first two,
	 * 193 for the third and fourth, 190 for the fifth and 180 for the sixth.
	 */
	private void Top_on_Cake_3() 
	{
		containerCake_3_top= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(containerCake_3_top);
		containerCake_3_top.animate(new long[]{10},new int[] {24});// container
		
		// Starts at 375, 190 and 54 by 50, so it is centred at x 402 over tier three; every pick
		// overwrites the y.
		selectedCake_3_top = new AnimatedSprite(375,190, 54,50, MixingRegion,ResMgr().vbom);
		attachChild(selectedCake_3_top);
		selectedCake_3_top.setVisible(false);
		EatingElement_ArrayList.add(selectedCake_3_top);
		
		// These icons are 54 by 50, the size of the piece itself, and at x 40 their centre x of 67
		// is within a pixel of the 132-wide panel's centre.
		icon_1_cake_3_top= new AnimatedSprite( 40 , 35,54, 50, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// y 187 lifts the piece 3 above its starting 190 for tiles 74 and 75.
					selectedCake_3_top.setPosition(375,187);
					selectedCake_3_top.setVisible(true);
					selectedCake_3_top.animate(new long[]{10},new int[] {74});
					selectedCake_3_top.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
					                                                            		 new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_top.attachChild(icon_1_cake_3_top);
		registerTouchArea(icon_1_cake_3_top);
		icon_1_cake_3_top.animate(new long[]{10},new int[] {74});// top
		
		// The second icon uses the same y of 187 as the first.
		icon_2_cake_3_top= new AnimatedSprite( 40 , 100,54, 50, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_3_top.setPosition(375,187);
				   selectedCake_3_top.setVisible(true);
				   selectedCake_3_top.animate(new long[]{10},new int[] {75});
				   selectedCake_3_top.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                          													  				new AlphaModifier(0.2f, 0.7f, 1f)));
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_3_top.attachChild(icon_2_cake_3_top);
		registerTouchArea(icon_2_cake_3_top);
		icon_2_cake_3_top.animate(new long[]{10},new int[] {75});// top
		
		icon_3_cake_3_top= new AnimatedSprite( 40 , 168,54, 50, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   // y 193 lowers the piece 3 below its start for tiles 76 and 77.
				   selectedCake_3_top.setPosition(375,193);
				   selectedCake_3_top.setVisible(true);
				   selectedCake_3_top.animate(new long[]{10},new int[] {76});
				   selectedCake_3_top.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                   																	new AlphaModifier(0.2f, 0.7f, 1f)));
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_3_top.attachChild(icon_3_cake_3_top);
		registerTouchArea(icon_3_cake_3_top);
		icon_3_cake_3_top.animate(new long[]{10},new int[] {76});// top
		
		icon_4_cake_3_top= new AnimatedSprite( 40 , 240,54, 50, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   selectedCake_3_top.setPosition(375,193);
				   selectedCake_3_top.setVisible(true);
				   selectedCake_3_top.animate(new long[]{10},new int[] {77});
				   selectedCake_3_top.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                   																	new AlphaModifier(0.2f, 0.7f, 1f)));
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_3_top.attachChild(icon_4_cake_3_top);
		registerTouchArea(icon_4_cake_3_top);
		icon_4_cake_3_top.animate(new long[]{10},new int[] {77});// top
		
		icon_5_cake_3_top= new AnimatedSprite( 40 , 310,54, 50, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{		
			   if(pSceneTouchEvent.isActionDown())
			   {
				   // The fifth icon puts the piece back at its starting y of 190.
				   selectedCake_3_top.setPosition(375,190);
				   selectedCake_3_top.setVisible(true);
				   selectedCake_3_top.animate(new long[]{10},new int[] {78});
				   selectedCake_3_top.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                																		new AlphaModifier(0.2f, 0.7f, 1f)));
				   registerTouchArea(next_arrow);
			   }
				return true;
			}
		};
		containerCake_3_top.attachChild(icon_5_cake_3_top);
		registerTouchArea(icon_5_cake_3_top);
		icon_5_cake_3_top.animate(new long[]{10},new int[] {78});// top
		
		icon_6_cake_3_top= new AnimatedSprite( 40 , 380,54, 50, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// The lowest y value of the six, 180, raises the piece 10 above its start for
					// tile 79.
					selectedCake_3_top.setPosition(375,180);
					selectedCake_3_top.setVisible(true);
					selectedCake_3_top.animate(new long[]{10},new int[] {79});
					selectedCake_3_top.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1f, 0.7f),
                																		new AlphaModifier(0.2f, 0.7f, 1f)));
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		containerCake_3_top.attachChild(icon_6_cake_3_top);
		registerTouchArea(icon_6_cake_3_top);
		icon_6_cake_3_top.animate(new long[]{10},new int[] {79});// top
		
	}
	/**
	 * Final ribbon layer and panel for step 13, with icon N applying tile 42 + N, so tiles 43 to
	 * 48. The sprite has the tier-one ribbon's size at 290, 330, ten below that ribbon, and is
	 * attached after every tier so it draws over them.
	 */
	private void Final_RibbenCover() 
	{
		container_FianlCake_ribben= new AnimatedSprite( -300 , 1,132,480, MixingRegion,ResMgr().vbom);
		attachChild(container_FianlCake_ribben);
		container_FianlCake_ribben.animate(new long[]{10},new int[] {24});// container
		
		selectedFinalCake_ribben = new AnimatedSprite(290,330, 216,87, MixingRegion,ResMgr().vbom);
		attachChild(selectedFinalCake_ribben);
		selectedFinalCake_ribben.setVisible(false);
		EatingElement_ArrayList.add(selectedFinalCake_ribben);
		
		// First final-ribbon icon, tile 43.
		icon_1_finalCake_ribben= new AnimatedSprite( 10 , 35,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedFinalCake_ribben.setVisible(true);
					selectedFinalCake_ribben.animate(new long[]{10},new int[] {43});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		container_FianlCake_ribben.attachChild(icon_1_finalCake_ribben);
		registerTouchArea(icon_1_finalCake_ribben);
		icon_1_finalCake_ribben.animate(new long[]{10},new int[] {43});//final ribben
		
		icon_2_finalCake_ribben= new AnimatedSprite( 10 , 100,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Tile 44; like every other ribbon pick it shows the sprite and enables the
					// arrow.
					selectedFinalCake_ribben.setVisible(true);
					selectedFinalCake_ribben.animate(new long[]{10},new int[] {44});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		container_FianlCake_ribben.attachChild(icon_2_finalCake_ribben);
		registerTouchArea(icon_2_finalCake_ribben);
		icon_2_finalCake_ribben.animate(new long[]{10},new int[] {44});//final ribben
		
		icon_3_finalCake_ribben= new AnimatedSprite( 10 , 168,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedFinalCake_ribben.setVisible(true);
					selectedFinalCake_ribben.animate(new long[]{10},new int[] {45});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		container_FianlCake_ribben.attachChild(icon_3_finalCake_ribben);
		registerTouchArea(icon_3_finalCake_ribben);
		icon_3_finalCake_ribben.animate(new long[]{10},new int[] {45});//final ribben
		
		icon_4_finalCake_ribben= new AnimatedSprite( 10 , 240,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedFinalCake_ribben.setVisible(true);
					selectedFinalCake_ribben.animate(new long[]{10},new int[] {46});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		container_FianlCake_ribben.attachChild(icon_4_finalCake_ribben);
		registerTouchArea(icon_4_finalCake_ribben);
		icon_4_finalCake_ribben.animate(new long[]{10},new int[] {46});//final ribben
		
		icon_5_finalCake_ribben= new AnimatedSprite( 10 , 310,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				
				if(pSceneTouchEvent.isActionDown())
				{
					selectedFinalCake_ribben.setVisible(true);
					selectedFinalCake_ribben.animate(new long[]{10},new int[] {47});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		container_FianlCake_ribben.attachChild(icon_5_finalCake_ribben);
		registerTouchArea(icon_5_finalCake_ribben);
		icon_5_finalCake_ribben.animate(new long[]{10},new int[] {47});//final ribben
		
		icon_6_finalCake_ribben= new AnimatedSprite( 10 , 380,109, 62, MixingRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectedFinalCake_ribben.setVisible(true);
					selectedFinalCake_ribben.animate(new long[]{10},new int[] {48});
					registerTouchArea(next_arrow);
				}
				return true;
			}
		};
		container_FianlCake_ribben.attachChild(icon_6_finalCake_ribben);
		registerTouchArea(icon_6_finalCake_ribben);
		icon_6_finalCake_ribben.animate(new long[]{10},new int[] {48});//final ribben
	}	
	
	
	/**
	 * Called once at arrow step 16 to create the eat, share, save and more buttons. Each is 125 by
	 * 86, starts at x -200 and bounces to x 50 over 1.3, 1.6, 1.9 and 1.9 s, then pulses its scale
	 * between 1 and 0.9 each second. They stand at y 65, 165, 265 and 365, 100 apart.
	 */
	private void eating_sprites() 
	{
			eating_btn = new AnimatedSprite(-200, 65, 125,86, MixingRegion,ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if(pSceneTouchEvent.isActionDown())
					{
						// Swaps to the pressed tile 101; the 100 ms frame loops on it, and nothing
						// sets tile 100 again.
						eating_btn.animate(new long[]{100},new int[] {101});
						eatCount=1;
						// Unregistered at once so a second tap cannot start another capture; the
						// other three buttons stay registered but are moved off screen below.
						unregisterTouchArea(eating_btn);
						// Starts an asynchronous capture; the layers are hidden and the eating
						// view opened only from its success callback, not here.
						capture_image_Eating();
						ResourceManager.getInstance().activity.toastOnUIThread("Start Eating");
						// All four buttons are parked at 1000, 1000 in the same touch, so the
						// frame the capture reads no longer shows them.
						save_btn.setPosition(1000, 1000);
						share_btn.setPosition(1000, 1000);
						eating_btn.setPosition(1000, 1000);
						more_btn.setPosition(1000, 1000);
					}
					return true;
				}
			};
			attachChild(eating_btn);
			registerTouchArea(eating_btn);
			eating_btn.animate(new long[]{10},new int[] {100});
			// Bounce ease from -200 to 50 over 1.3 s; it writes only x, so the y of 1000 set when
			// parking is kept.
			eating_btn.registerEntityModifier(new MoveXModifier(1.3f, -200, 50,EaseBounceInOut.getInstance()));
			eating_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
		    		new ScaleModifier(0.5f, 0.9f, 1))));
		
		
		
			// Second button, 100 below the first; it lands 0.3 s later.
			share_btn = new AnimatedSprite(-200, 165, 125,86, MixingRegion,ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					
					if(pSceneTouchEvent.isActionDown())
					{
						// The pressed tile 99 shows for the 0.6 s before the share runs.
						share_btn.animate(new long[]{10},new int[] {99});
						// A one-shot timer that fires after 0.6 s; each tap adds its own timer.
						registerUpdateHandler(new TimerHandler(0.6f,new ITimerCallback()
						{
							
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) 
							{
								// Removing the handler in its own callback keeps the scene from
								// holding a spent timer.
								unregisterUpdateHandler(pTimerHandler);
								// The idle tile 98 is restored before capture_image is called.
								share_btn.animate(new long[]{100},new int[] {98});
								// Saves the cake as it is now, then shares that file.
								capture_image();
								// The same fixed folder and file name under the external storage
								// root that capture_image writes to.
								File savedPicture= new File(Environment.getExternalStorageDirectory()+"/"+"SampleStudio"+"/SampleStudio"+".png");
								Intent sendIntent = new Intent();
								sendIntent.setAction(Intent.ACTION_SEND);
								// Passes the file as a file URI in EXTRA_STREAM, with the MIME
								// type set to image/png.
								sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(savedPicture));
								sendIntent.setType("image/png");
								// createChooser lets the user pick the receiving app, under the
								// given title.
								ResourceManager.getInstance().activity.startActivity(Intent.createChooser(sendIntent, "Picture Share"));
							}
						}));	
					}
					return true;
				}
			};
			attachChild(share_btn);
			share_btn.animate(new long[]{10},new int[] {98});
			// Registered after the move starts; touch tests use the live position, so the order
			// does not matter.
			share_btn.registerEntityModifier(new MoveXModifier(1.6f, -200, 50,EaseBounceInOut.getInstance()));
			registerTouchArea(share_btn);
			share_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
		    		new ScaleModifier(0.5f, 0.9f, 1))));
			
			
			// Third button at y 265, landing after 1.9 s.
			save_btn = new AnimatedSprite(-200, 265, 125,86, MixingRegion,ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if(pSceneTouchEvent.isActionDown())
					{
						// Pressed tile 105 stays until the timer restores 104 and saves.
						save_btn.animate(new long[]{10},new int[] {105});
						registerUpdateHandler(new TimerHandler(0.6f,new ITimerCallback()
						{
							
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) 
							{
								unregisterUpdateHandler(pTimerHandler);
								// The idle tile 104 is restored in the same callback that starts
								// the save.
								save_btn.animate(new long[]{10},new int[] {104});
								// The save happens 0.6 s after the tap, while the camera sound
								// below plays at once.
								capture_image();
							}
						}));
						if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
						{
							// seekTo(0) rewinds first so a repeated tap restarts the sound from
							// its start.
							SoundClass.getInstance().camera_sound.seekTo(0);
							SoundClass.getInstance().camera_sound.play();
						}
					}
					
					
					
					return true;
				}
			};
			attachChild(save_btn);
			save_btn.animate(new long[]{10},new int[] {104});
			registerTouchArea(save_btn);
			save_btn.registerEntityModifier(new MoveXModifier(1.9f, -200, 50,EaseBounceInOut.getInstance()));
			save_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
		    		new ScaleModifier(0.5f, 0.9f, 1))));
			
			// Fourth button at y 365, with the same 1.9 s slide as the save button, so the two
			// land together.
			more_btn = new AnimatedSprite(-200, 365, 125,86, MixingRegion,ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					if(pSceneTouchEvent.isActionDown())
					{
						// Pressed tile 103.
						more_btn.animate(new long[]{10},new int[] {103});
						// A shorter 0.2 s delay than share and save before leaving for the store
						// page.
						registerUpdateHandler(new TimerHandler(0.2f,new ITimerCallback()
						{
							
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) 
							{
								unregisterUpdateHandler(pTimerHandler);
								// The idle tile 102 comes back before the store page opens.
								more_btn.animate(new long[]{10},new int[] {102});
								try
								{
									// Tries the market URI scheme first, which needs an installed
									// app that handles it.
									ResMgr().activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://developer?id=Sample%20Studio&hl=en")));
								}
								catch (ActivityNotFoundException e)
								{
									// With no such app, startActivity throws
									// ActivityNotFoundException and the same listing is opened
									// over https instead.
									ResMgr().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Studio&hl=en")));
								}
							}
						}));
						// The same camera sound as the save button, under the same soundInfo mute
						// check.
						if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
						{
							SoundClass.getInstance().camera_sound.seekTo(0);
							SoundClass.getInstance().camera_sound.play();
						}
					}
					
					return true;
				}
			};
			attachChild(more_btn);
			more_btn.animate(new long[]{10},new int[] {102});
			registerTouchArea(more_btn);
			more_btn.registerEntityModifier(new MoveXModifier(1.9f, -200, 50,EaseBounceInOut.getInstance()));
			more_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 0.9f),
		    		new ScaleModifier(0.5f, 0.9f, 1))));
			
		
	}
	/**
	 * Saves the whole display to a fixed PNG under external storage, creating the folder when
	 * absent. The capture runs through an AndEngine ScreenCapture entity that reports back through
	 * the callback; on success or failure it toasts and removes the entity. Each save overwrites
	 * the previous file, since the name never changes.
	 */
	public void capture_image()
	{
		DisplayMetrics dm = new DisplayMetrics();
	    ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	    // The size comes from the device display in pixels, not from the 800 by 480 scene; on a
	    // 1280 by 720 screen the capture is 1280 by 720 from 0, 0.
	    int screenHeight = dm.heightPixels;
	    int screenWidth = dm.widthPixels;
	    // Logged at error level through AndEngine's Debug.
	    Debug.e("screenHeight"+screenHeight);
	    Debug.e("screenWidth"+screenWidth);
	    // Declared final so the anonymous callback below can hand it to detachOnUpdateThread.
	    final ScreenCapture snapShot = new ScreenCapture();
		File saveFolder= new File(Environment.getExternalStorageDirectory()+"/"+"SampleStudio");
		if(!saveFolder.exists())
		{
			// mkdir creates only this one folder level; its boolean result is not checked.
			saveFolder.mkdir();
		}
		// The capture entity must be in the drawn tree to grab a frame. It is put on the HUD for
		// one save, and taken off on the update thread once that save is done.
		ResMgr().activity.hud.attachChild(snapShot);
		// Arguments are x, y, width, height, file path and callback; the path ends in the fixed
		// file name the share button also uses.
		snapShot.capture(0, 0,screenWidth, screenHeight, saveFolder.getAbsolutePath()+"/SampleStudio.png",new ScreenCapture.IScreenCaptureCallback()
		{
				
				@Override
				public void onScreenCaptured(String pFilePath) 
				{
					// On success the activity shows a message through toastOnUIThread, then the
					// entity is taken down.
					ResourceManager.getInstance().activity.toastOnUIThread("Image Save in SD Card in Sample Studio Directory");
					detachOnUpdateThread(snapShot);
				}
				
				@Override
				public void onScreenCaptureFailed(String pFilePath, Exception pException) 
				{
					// The failure path removes the entity too, so it does not stay on the HUD
					// after a save attempt.
					ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
					detachOnUpdateThread(snapShot);
				}
		});
	}
	
	/**
	 * Defers detachSelf to the engine's update thread, so the HUD's child list is not changed from
	 * inside the capture callback, which may run while the HUD is being drawn.
	 */
	private void detachOnUpdateThread(final ScreenCapture snapShot)
	{
		ResMgr().engine.runOnUpdateThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// Removes only the capture entity from its parent.
				snapShot.detachSelf();
			}
		});
	}
	/**
	 * Captures the decorated cake for the eating step to a separate fixed PNG. On success it hides
	 * every cake layer in EatingElement_ArrayList and calls the activity's show_eating_xml, with
	 * no toast; on failure it toasts and leaves the layers as they were.
	 */
	public void capture_image_Eating()
	{
		
		DisplayMetrics dm = new DisplayMetrics();
	    ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	    int screenHeight = dm.heightPixels;
	    int screenWidth = dm.widthPixels;
	    Debug.e("screenHeight"+screenHeight);
	    Debug.e("screenWidth"+screenWidth);
	    ScreenCapture snapShot = new ScreenCapture();
		// A different folder and file from capture_image, so the saved decoration and the eating
		// image do not overwrite each other.
		File eatingFolder= new File(Environment.getExternalStorageDirectory()+"/"+"EatingFolder");
		if(!eatingFolder.exists())
		{
			eatingFolder.mkdir();
		}
		ResMgr().activity.hud.attachChild(snapShot);
		// Same capture call as capture_image, but writing image_to_eat.png in the eating folder.
		snapShot.capture(0, 0,screenWidth, screenHeight, eatingFolder.getAbsolutePath()+"/"+"image_to_eat"+".png",new ScreenCapture.IScreenCaptureCallback()
		{
				
				@Override
				public void onScreenCaptured(String pFilePath) 
				{
					// Hides the fourteen layers; plate and background are not in the list, so they
					// remain visible in the scene.
					for(int i=0;i<EatingElement_ArrayList.size();i++)
					{
						// setVisible(false) keeps the sprites attached; they are hidden, not
						// removed.
						EatingElement_ArrayList.get(i).setVisible(false);
					}
					// Runs only on success, after the PNG has been written.
					ResourceManager.getInstance().activity.show_eating_xml();
				}
				
				@Override
				public void onScreenCaptureFailed(String pFilePath, Exception pException) 
				{
					// On failure the layers stay visible and the eating view is not opened.
					ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
				}
		});
	
	}
	/**
	 * Shows the yes/no dialog: enlarges the backdrop, spins the dialog in, and registers its three
	 * touch areas last so front-to-back traversal tests them before every icon, the arrow and the
	 * buttons.
	 */
	public void appearDialog()
	{
		// The backdrop is registered first and the no button last, so a tap is tested on no, then
		// yes, then the backdrop, which takes any tap that misses both buttons.
		registerTouchArea(transImg);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);
		// Scale 1 gives the backdrop its full 800 by 480 size; at the scale 0 set in dialog() it
		// covers nothing.
		transImg.setScale(1);
		// Clearing first drops any unfinished spin from an earlier call, so the new 0.4 s
		// animation starts from its beginning.
		dialog.clearEntityModifiers();
		// Scale from 0 to 1 and rotation from 0 to 720 degrees run together for 0.4 s, so the
		// dialog turns twice while growing and ends upright at full size.
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0,1), new RotationModifier(0.4f, 0, 720)));
		// Sets the front-to-back order the registrations above rely on.
		setOnAreaTouchTraversalFrontToBack();
		// Asks the activity to hide its image view with View.INVISIBLE while the dialog is up.
		ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
	}
	
	
	/**
	 * Builds the backdrop, dialog and buttons on the HUD at scale 0, so nothing shows until
	 * appearDialog. Positions of the dialog and buttons are local to their parents.
	 */
	private void dialog() 
	{
		// Full-scene backdrop from dialogueRegion tile 4.
		transImg = new AnimatedSprite(0, 0, 800, 480,dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				// Does nothing but consume the touch: returning true keeps touches from reaching
				// the scene's areas behind it while the dialog is open.
				if(pSceneTouchEvent.isActionDown())
				{
				}
				return true;
			}
		 };
		// Attached to the activity's HUD, so it draws above the scene; its touch area is still
		// registered on this scene, in appearDialog.
		ResMgr().activity.hud.attachChild(transImg);
		transImg.animate(new long[]{1},new int[] {4});
		// Scale 0 hides the backdrop and, with it, its child dialog.
		transImg.setScale(0);
		
		// At 100, 60 in backdrop space and 549 by 378, so it ends at 649, 438, inside the 800 by
		// 480 backdrop.
		dialog = new AnimatedSprite(100, 60, 549, 378,dialogueRegion, ResMgr().vbom);
		transImg.attachChild(dialog);
		// Shows dialogueRegion tile 1.
		dialog.animate(new long[]{1},new int[] {1});
		// Also scaled to 0 so appearDialog can grow it from nothing with its ScaleModifier.
		dialog.setScale(0);
		
		// Local to dialog: x 80 to 254 and y 185 to 266 within the 549-wide panel; the no button
		// sits beside it at x 300.
		yesButton = new AnimatedSprite(80, 185, 174, 81,dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// hud.detachChildren runs on the update thread rather than from inside the
					// touch handler; it takes off the backdrop, which removes the dialog and both
					// buttons with it.
					ResMgr().engine.runOnUpdateThread(new Runnable() 
					{
						@Override
						public void run() 
						{
							ResMgr().activity.hud.detachChildren();
						}
					});
					
					// img is checked for null before the image view is hidden.
					if(ResMgr().activity.img!=null)
					{
					ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
					}
					
					// Runs right after posting the detach, so the HUD is cleared on a later
					// update.
					SceneManager.getInstance().createMenuScene();
				     
				}		
				return true;
			}
		};
		dialog.attachChild(yesButton);
		// Tile 3 for yes; the no button uses tile 0.
		yesButton.animate(new long[]{1},new int[] {3});
		
		noButton= new AnimatedSprite(300, 185, 174, 81,dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Ends the whole process at once with status 0; nothing after it runs.
					System.exit(0);
				}		
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[]{1},new int[] {0});
		
	}
	
	/**
	 * Shorthand for the ResourceManager singleton, which supplies the vbom, engine and activity
	 * used throughout.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

	/**
	 * Shorthand for the SceneManager singleton.
	 */
	private SceneManager SceneMgr() {
		return SceneManager.getInstance();
	}
}
