/* Stand-in for AndEngine's entity: the scene tree with position, size, scale, rotation, alpha,
 * visibility, entity modifiers and update handlers; it draws nothing. */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;

public class Entity {
    private Entity mParent;
    private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
    private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    private float mX, mY, mWidth, mHeight;
    private float mScaleX = 1, mScaleY = 1, mScaleCenterX, mScaleCenterY;
    private float mRotation, mAlpha = 1;
    private boolean mVisible = true;

    public Entity() {
    }

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
        mScaleCenterX = pWidth / 2;
        mScaleCenterY = pHeight / 2;
    }

    public Entity getParent() {
        return mParent;
    }

    public int getChildCount() {
        return mChildren.size();
    }

    /**
     * Unlike AndEngine, which throws IllegalStateException when the entity already has a parent,
     * this stub attaches it anyway, so it stays listed among the old parent's children too.
     */
    public void attachChild(Entity pEntity) {
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public boolean detachSelf() {
        if (mParent == null) {
            return false;
        }
        mParent.mChildren.remove(this);
        mParent = null;
        return true;
    }

    public void detachChildren() {
        for (Entity child : mChildren) {
            child.mParent = null;
        }
        mChildren.clear();
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setX(float pX) {
        mX = pX;
    }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getWidth() {
        return mWidth;
    }

    public void setWidth(float pWidth) {
        mWidth = pWidth;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public void setScale(float pScale) {
        mScaleX = pScale;
        mScaleY = pScale;
    }

    public void setScaleCenterX(float pScaleCenterX) {
        mScaleCenterX = pScaleCenterX;
    }

    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }

    public void setAlpha(float pAlpha) {
        mAlpha = pAlpha;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public void registerEntityModifier(IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    /** One frame: this entity's modifiers and update handlers, then its children's. */
    public void onUpdate(float pSecondsElapsed) {
        for (IEntityModifier entityModifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
            entityModifier.onUpdate(pSecondsElapsed, this);
            if (entityModifier.isFinished()) {
                mEntityModifiers.remove(entityModifier);
            }
        }
        for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
            updateHandler.onUpdate(pSecondsElapsed);
        }
        for (Entity child : new ArrayList<Entity>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }

    /**
     * The point of the root's coordinates in this entity's own, through every parent's position,
     * rotation and scale (each about the entity's middle, or the scale centre it was given);
     * null where a scale of 0 leaves no point.
     */
    public float[] convertSceneToLocalCoordinates(float pX, float pY) {
        if (mParent != null) {
            float[] inParent = mParent.convertSceneToLocalCoordinates(pX, pY);
            if (inParent == null) {
                return null;
            }
            pX = inParent[0];
            pY = inParent[1];
        }
        if (mScaleX == 0 || mScaleY == 0) {
            return null;
        }
        double radians = Math.toRadians(-mRotation);
        float dx = pX - mX - mWidth / 2, dy = pY - mY - mHeight / 2;
        float x = (float) (dx * Math.cos(radians) - dy * Math.sin(radians)) + mWidth / 2;
        float y = (float) (dx * Math.sin(radians) + dy * Math.cos(radians)) + mHeight / 2;
        return new float[]{mScaleCenterX + (x - mScaleCenterX) / mScaleX,
                mScaleCenterY + (y - mScaleCenterY) / mScaleY};
    }

    /** Whether a point in this entity's own coordinates (null for none) falls on it. */
    public boolean contains(float[] pLocal) {
        return pLocal != null && pLocal[0] >= 0 && pLocal[0] <= mWidth && pLocal[1] >= 0 && pLocal[1] <= mHeight;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
