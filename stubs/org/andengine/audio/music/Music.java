/* Stand-in for AndEngine's music: keeps the player's state; nothing is played on a sound device. */
package org.andengine.audio.music;

public class Music {
    private boolean mPlaying, mLooping;
    private float mVolume = 1;
    private int mPosition;

    public void play() {
        // Never ends, unlike an unlooped track.
        mPlaying = true;
    }

    public void pause() {
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void seekTo(int pMilliseconds) {
        mPosition = pMilliseconds;
    }

    public void setLooping(boolean pLooping) {
        mLooping = pLooping;
    }

    public void setVolume(float pVolume) {
        mVolume = pVolume;
    }
}
