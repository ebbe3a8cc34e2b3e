/*
 * Mutable PlayerStateSource whose getters read its public fields directly, with no locking, so
 * writers set fields and readers see them through the interface. Only the two colors, autoPlay and
 * seekPending get values in the constructor; every other field starts at zero, false or null, so
 * getExtras returns null until extras is assigned.
 */
package unnamed;

import java.util.Map;

public class PlayerStateData implements PlayerStateSource {
    public int playedColor;
    public int trackColor;
    public int barHeight;
    public int markerSize;
    public long startTime;
    public long duration;
    public long endTime;
    public Map extras;
    public boolean seekPending;
    public boolean loaded;
    public boolean autoPlay;
    public long bufferedPosition;
    public boolean buffering;
    public boolean adPlaying;

    public PlayerStateData() {
        this.playedColor = 872415231;
        this.trackColor = -855638017;
        this.autoPlay = true;
        this.seekPending = false;
    }

    @Override public final boolean isAdPlaying() {
        return adPlaying;
    }

    @Override public final boolean isBuffering() {
        return buffering;
    }

    /**
     * Unlike the other getters, isAutoPlay and isLoaded are not final, so a subclass may override
     * them.
     */
    @Override public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override public boolean isLoaded() {
        return loaded;
    }

    @Override public final void reset() {}

    @Override public final int getTrackColor() {
        return trackColor;
    }

    @Override public final int getPlayedColor() {
        return playedColor;
    }

    @Override public final int getBarHeight() {
        return barHeight;
    }

    @Override public final int getMarkerSize() {
        return markerSize;
    }

    @Override public final long getStartTime() {
        return duration;
    }

    @Override public final long getEndTime() {
        return endTime;
    }

    @Override public final long getMinPosition() {
        return startTime;
    }

    @Override public final long getMaxPosition() {
        return endTime;
    }

    @Override public final long getPosition() {
        return startTime;
    }

    @Override public final long getBufferedPosition() {
        return bufferedPosition;
    }

    /**
     * The map is handed out as is, not copied, so callers share and can change the same instance.
     */
    @Override public final Map getExtras() {
        return extras;
    }

    @Override public final boolean isSeekPending() {
        return seekPending;
    }

}
