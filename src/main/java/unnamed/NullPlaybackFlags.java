/*
 * A placeholder timeline built with zero times, null parts and the default config, whose lookups
 * answer null, false or 0 and whose update and reset do nothing. Each method holds this object's
 * lock while it runs.
 */
package unnamed;

import java.util.List;

public final class NullPlaybackFlags extends PlaybackTimeline {
    public NullPlaybackFlags() {
        super(0L, 0L, null, null, null, null, null, null, false, null, null, null, null, DefaultTimelineConfig.DEFAULT);
    }

    @Override
    public final TimelineNode getNode(String key) {
        synchronized(this) {
            return null;
        }
    }

    @Override
    public final List getChildren(String key) {
        synchronized(this) {
            List children = null;
            return children;
        }
    }

    @Override
    public final synchronized void update(boolean flag, TriggerType trigger) {
    }

    @Override
    public final boolean hasFlag(long id) {
        synchronized(this) {
            return false;
        }
    }

    @Override
    public final boolean contains(String key) {
        synchronized(this) {
            return false;
        }
    }

    @Override
    public final long getLongById(long id) {
        synchronized(this) {
            return 0L;
        }
    }

    @Override
    public final boolean isReady() {
        synchronized(this) {
            return false;
        }
    }

    @Override
    public final synchronized void reset() {
    }

    @Override
    public final long getLongValue(String key, long defaultValue) {
        // Returns 0 even when a non-zero default is passed in.
        synchronized(this) {
            return 0L;
        }
    }

    @Override
    public final boolean isEmpty() {
        synchronized(this) {
            return false;
        }
    }
}
