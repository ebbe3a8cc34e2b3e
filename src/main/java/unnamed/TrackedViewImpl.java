/*
 * Measures one View, held weakly, for visibility tracking: the overridden getters read its size,
 * visible rect, window position, display and window focus, and return zero, empty or null once the
 * view is collected. update accumulates time and area deltas into both the base stats and the
 * current bucket's stats and stores the latest geometry. updateFrame then turns that geometry and
 * those stats into a FrameSpec2 kept at the event's index in frames. Display metrics come from the
 * shared DisplayMetricsCache, which is filled on a miss.
 */
package unnamed;

import java.util.Arrays;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class TrackedViewImpl extends MeasurementBase {
    /**
     * Filled lazily by getStats at slot bucketIndex - 1, so bucketIndex must stay between 1 and 4.
     */
    private final FrameStats[] stats = new FrameStats[4];
    public final EventMeasurement listener;
    public WeakReference viewRef;
    public final boolean ignoreFocus;
    public final List frames = new ArrayList();
    public boolean disabled;
    public boolean done;
    public long extraTime;
    public double percentVisible;
    public boolean fullyVisible;
    public boolean hasFocus;
    public long lostTime;
    public int viewCount = 1;
    public int index = 1;
    /**
     * Stays -1 until update first sees a positive capped area.
     */
    public long durationToFirst = -1;
    /**
     * 2 when the flags are active, otherwise 1; in mode 2, update records the area delta instead
     * of elapsed time.
     */
    public int mode;
    public int area;
    /**
     * Advanced only when the area grows, so it holds the highest capped area seen so far.
     */
    public int lastArea;
    public int bucketIndex = 1;

    public TrackedViewImpl(EventMeasurement listener, MeasurementFlags2 flags) {
        super(new FrameStats());
        this.listener = listener;
        this.mode = flags.isActive ? 2 : 1;
        this.ignoreFocus = flags.isFullscreen;
    }

    @Override
    public final int getState() {
        // Reports the view's height, or 0 once the view is collected.
        return this.viewRef.get() != null ? ((View) this.viewRef.get()).getHeight() : 0;
    }

    @Override
    public final int getProgress() {
        // Reports the view's width, or 0 once the view is collected.
        return this.viewRef.get() != null ? ((View) this.viewRef.get()).getWidth() : 0;
    }

    @Override
    public final Rect getBounds() {
        // Stays an empty Rect when the view is gone or detached, because getLocalVisibleRect is
        // called only on an attached view.
        Rect bounds = new Rect();
        View geometryRet = (View) this.viewRef.get();
        if (geometryRet != null && geometryRet.isAttachedToWindow()) {
            geometryRet.getLocalVisibleRect(bounds);
        }
        return bounds;
    }

    /**
     * Returns cached metrics for the view's display. On a miss it measures real metrics and stores
     * them only if the cache has a DisplayManager. It returns null when the view or its display is
     * missing.
     */
    @Override
    public final DisplayMetrics getDisplayMetrics3(DisplayTracker displayTracker) {
        View geometryRet = (View) this.viewRef.get();
        if (geometryRet == null) {
            return null;
        }
        int i = DisplayMetricsCache.DEFAULT_DISPLAY_ID;
        DisplayMetricsCache cache = displayTracker.displayListener;
        Display display = ((View) this.viewRef.get()).getDisplay();
        DisplayMetrics displayMetrics = null;
        if (display != null) {
            HashMap map = cache.metricsById;
            Integer displayId = display.getDisplayId();
            if (map.containsKey(displayId)) {
                return (DisplayMetrics) map.get(displayId);
            }
            DisplayMetrics displayMetrics2 = new DisplayMetrics();
            display.getRealMetrics(displayMetrics2);
            displayMetrics = displayMetrics2;
            if (cache.displayManager != null) {
                map.put(display.getDisplayId(), displayMetrics2);
            }
        }
        return displayMetrics;
    }

    @Override
    public final DisplayMetrics getScreenMetrics() {
        View geometryRet = (View) this.viewRef.get();
        if (geometryRet != null) {
            return geometryRet.getContext().getResources().getDisplayMetrics();
        }
        return null;
    }

    /**
     * Returns the view's x and y position within its window.
     */
    @Override
    public final Pair<Integer, Integer> getSizes() {
        if (this.viewRef.get() == null) {
            return null;
        }
        int[] iArr = new int[2];
        ((View) this.viewRef.get()).getLocationInWindow(iArr);
        return new Pair<>(iArr[0], iArr[1]);
    }

    /**
     * True only while the view exists and is attached to a display.
     */
    @Override
    public final boolean isFocused() {
        return (this.viewRef.get() == null || ((View) this.viewRef.get()).getDisplay() == null) ? false : true;
    }

    /**
     * True when the view exists and its window has focus.
     */
    @Override
    public final boolean isAudible() {
        return this.viewRef.get() != null && ((View) this.viewRef.get()).hasWindowFocus();
    }

    @Override
    public final boolean isViewable() {
        return this.viewRef.get() != null;
    }

    /**
     * Walks up through View parents and fails on the first one that is not VISIBLE; the walk ends
     * at a parent that is not a View.
     */
    @Override
    public final boolean isFullyVisible() {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return false;
        }
        while (view != null) {
            if (view.getVisibility() != View.VISIBLE) {
                return false;
            }
            if (view.getParent() instanceof View) {
                view = (View) view.getParent();
            } else {
                view = null;
            }
        }
        return true;
    }

    @Override
    public final boolean isPausedByActivity() {
        throw null;
    }

    public final FrameStats getStats() {
        int index2 = this.bucketIndex - 1;
        if (this.stats[index2] == null) {
            this.stats[index2] = new FrameStats();
        }
        return (FrameStats) this.stats[this.bucketIndex - 1];
    }

    /**
     * Pads frames with default specs up to the event's index. If a geometry has been recorded, it
     * then replaces that slot with a spec built from it. A START event seeds the start, end, min,
     * max and area fields from the current snapshot, while other events copy them from the current
     * bucket's stats and add per-threshold buckets. Negative indices do nothing.
     */
    public final void updateFrame(FrameEventType frameEventType) {
        int index2 = frameEventType.index;
        if (index2 >= 0) {
            int size = this.frames.size();
            // For example, with two frames and index 4, three defaults are appended so that set(4)
            // has a slot to replace.
            while (size <= index2) {
                this.frames.add(FrameSpec2.newBuilder().build());
                size++;
            }
            ViewGeometry3 geometryRet = this.geometry;
            if (geometryRet != null) {
                FrameStats stats2 = getStats();
                double fraction = geometryRet.coverage;
                FrameBuilder5 builder = (FrameBuilder5) FrameSpec2.newBuilder();
                builder.startX = fraction;
                builder.presentFlags = (short) (builder.presentFlags | 1);
                builder.percentVisible = this.percentVisible;
                builder.presentFlags = (short) (builder.presentFlags | 8);
                double area = geometryRet.volume;
                builder.endY = area;
                builder.presentFlags = (short) (builder.presentFlags | 64);
                builder.viewportRect = geometryRet.viewportRect;
                builder.appRect = geometryRet.appRect;
                // takeDelta returns the time accumulated since it was last taken and zeroes it, so
                // successive frames get disjoint time.
                builder.deltaTime = ((FrameStats) this.config).runningStats.takeDelta();
                if (frameEventType.equals(FrameEventType.START)) {
                    builder.endX = fraction;
                    builder.presentFlags = (short) (builder.presentFlags | 2);
                    builder.startY = fraction;
                    builder.presentFlags = (short) (builder.presentFlags | 4);
                    builder.maxVisibleFraction = this.percentVisible;
                    builder.presentFlags = (short) (builder.presentFlags | 32);
                    builder.minVisibleFraction = this.percentVisible;
                    builder.presentFlags = (short) (builder.presentFlags | 16);
                    builder.endArea = area;
                    builder.presentFlags = (short) (builder.presentFlags | 256);
                    builder.startArea = area;
                    builder.presentFlags = (short) (builder.presentFlags | 128);
                } else {
                    builder.endX = stats2.endX;
                    builder.presentFlags = (short) (builder.presentFlags | 2);
                    builder.startY = stats2.startY;
                    builder.presentFlags = (short) (builder.presentFlags | 4);
                    builder.maxVisibleFraction = stats2.maxVisibleFraction;
                    builder.presentFlags = (short) (builder.presentFlags | 32);
                    builder.minVisibleFraction = stats2.minVisibleFraction;
                    builder.presentFlags = (short) (builder.presentFlags | 16);
                    builder.endArea = stats2.endArea;
                    builder.presentFlags = (short) (builder.presentFlags | 256);
                    builder.startArea = stats2.startArea;
                    builder.presentFlags = (short) (builder.presentFlags | 128);
                    // Selector 3 reads each threshold's peak run, and non-cumulative mode turns
                    // the peaks into differences from the preceding threshold.
                    Object[] values = stats2.windowBuckets.getValues(3, false);
                    ImmutableList build = null;
                    if (values.length == 0) {
                        build = ImmutableList.of();
                    } else {
                        Object[] data = (Object[]) values.clone();
                        int length = data.length;
                        for (int i = 0; i < length; i++) {
                            if (data[i] == null) {
                                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                            }
                        }
                        if (length == 0) {
                            build = ImmutableList.of();
                        } else {
                            build = ImmutableList.copyOf(Arrays.copyOf(data, length));
                        }
                    }
                    if (build == null) {
                        throw new NullPointerException("Null mtosBuckets");
                    }
                    builder.buckets = build;
                }
                List<? super Object> list = this.frames;
                list.set(index2, builder.build());
            }
        }
    }

    /**
     * Does nothing before startTime is positive or after done is set. Time since the previous
     * update is split: lost time grows by the elapsed time not matched by area gain, and extra
     * time grows by any area drop. Unless disabled, both stats objects record the elapsed time, or
     * in mode 2 the area delta, along with the previous and new visibility.
     */
    public final void update(ViewGeometry3 pair, long now, int area, double percentVisible, boolean fullyVisible) {
        if (this.startTime <= 0 || this.done) {
            return;
        }
        long previousTimestamp = this.lastTimestamp;

        // lastTimestamp is set only on the first call, so durationToFirst is measured from that
        // first update.
        if (previousTimestamp == -1) {
            this.lastTimestamp = now;
        }

        // A positive area field caps the reported area.
        int cappedArea = this.area > 0 && this.area < area
                ? this.area
                : area;
        // For example, with startTime 1000, now 1500, lastArea 200 and capped area 350, timeDelta
        // is 500, areaDelta is 150 and lost time grows by 350.
        long timeDelta = now - this.startTime;
        int areaDelta = cappedArea - this.lastArea;
        this.lostTime += this.disabled || areaDelta < 0
                ? 0
                : Math.max(timeDelta - areaDelta, 0);

        // Because lastArea only grows, a drop is measured from the peak; for example, a peak of
        // 300 falling to 250 adds 50.
        this.extraTime += areaDelta < 0
                ? Math.abs(areaDelta)
                : 0;
        if (this.durationToFirst == -1 && cappedArea > 0) {
            this.durationToFirst = now - this.lastTimestamp;
        }

        long elapsedTime = this.mode == 2
                ? (long) areaDelta
                : timeDelta;

        // Disabled measurements skip recording but still advance startTime and store the new state
        // below.
        if (!this.disabled) {
            QuartileTracker config = this.config;
            double coverage = pair.coverage;
            double percentVisible2 = this.percentVisible;
            boolean fullyVisible2 = this.fullyVisible;
            boolean isPinned = this.paused;
            double volume = pair.volume;
            ((FrameStats) config).record(
                    elapsedTime, coverage, percentVisible, percentVisible2, fullyVisible2, isPinned,
                    fullyVisible, volume);
            getStats().record(
                    elapsedTime, coverage, percentVisible, this.percentVisible, this.fullyVisible,
                    this.paused, fullyVisible, volume);
        }

        this.lastArea = areaDelta > 0
                ? cappedArea
                : this.lastArea;
        // The next call measures its timeDelta from this timestamp.
        this.startTime = now;
        this.percentVisible = percentVisible;
        this.fullyVisible = fullyVisible;
        this.geometry = pair;
    }
}
