/*
 * Describes an inclusive bitrate window with a mode and a set of preferred itags, and picks stream
 * models from a list by bitrate. select sorts each format into below, inside or above the window
 * with compareToRange, returns the in-window ones, optionally narrowed to preferred itags through
 * filterPreferred, and otherwise uses the fallbacks below.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FormatRange {
    /**
     * Both bounds are -1, so any non-negative bitrate compares as above the window and select
     * returns the single lowest-bitrate format.
     */
    public static final FormatRange EMPTY = new FormatRange(-1, -1, 0, ImmutableSet.of());
    public final int max;
    public final int min;
    /**
     * Read only by select, and only when respectMode is true; equals and hashCode ignore it, so
     * ranges that differ only in mode are equal.
     */
    public final int mode;
    public final ImmutableSet preferredItags;

    public FormatRange(int max, int min, int mode, ImmutableSet preferredItags) {
        // Inverted bounds are rejected only when DebugFlags.debugEnabled is set. Otherwise they are kept,
        // and compareToRange then never returns 0.
        if (DebugFlags.debugEnabled && max < min) {
            throw new IllegalArgumentException();
        }
        this.max = max;
        this.min = min;
        this.mode = mode;
        this.preferredItags = preferredItags;
    }

    /**
     * Returns the input list itself, not a copy, when preference is off, the itag set is empty or
     * no itag matches, so filtering never turns a non-empty list into an empty one.
     */
    private final List filterPreferred(List list, boolean usePreferred) {
        ImmutableSet itags;
        if (usePreferred && !(itags = this.preferredItags).isEmpty()) {
            ArrayList preferred = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FormatStreamModel formatStreamModel = (FormatStreamModel) it.next();
                if (itags.contains(formatStreamModel.proto.itag)) {
                    preferred.add(formatStreamModel);
                }
            }
            if (true != preferred.isEmpty()) {
                return preferred;
            }
        }
        return list;
    }

    /**
     * Both bounds are inclusive: with min 500 and max 1000, both 500 and 1000 give 0, 499 gives -1
     * and 1001 gives 1.
     */
    public final int compareToRange(int i) {
        if (this.max >= i && i >= this.min) {
            return 0;
        }
        return i < this.min ? -1 : 1;
    }

    public final List select(List formats, boolean usePreferred, boolean respectMode) {
        ArrayList inRange = new ArrayList();
        ArrayList aboveRange = new ArrayList();
        ArrayList belowRange = new ArrayList();
        Iterator it = formats.iterator();
        while (it.hasNext()) {
            FormatStreamModel formatStreamModel = (FormatStreamModel) it.next();
            int compareToRange = compareToRange(formatStreamModel.bitrate);
            if (compareToRange == -1) {
                belowRange.add(formatStreamModel);
            } else if (compareToRange != 0) {
                aboveRange.add(formatStreamModel);
            } else {
                inRange.add(formatStreamModel);
            }
        }
        if (true != inRange.isEmpty()) {
            // With respectMode false the preferred filter is always applied; with respectMode true
            // it is applied only when mode is 1, and any other mode returns all in-window formats.
            return true != respectMode ? filterPreferred(inRange, usePreferred) : this.mode != 1 ? inRange : filterPreferred(inRange, usePreferred);
        }
        // Nothing in range: fall back to the formats below it, else to the lowest one above it.
        if (true != belowRange.isEmpty()) {
            return belowRange;
        }
        // Empty input reaches this point and gets back the empty list.
        if (true == aboveRange.isEmpty()) {
            return inRange;
        }
        FormatStreamModel lowest = (FormatStreamModel) aboveRange.get(0);
        int size = aboveRange.size();
        // Strict less-than keeps the first of equally low bitrates; above-window bitrates 1500,
        // 1200, 1200 give the first 1200.
        for (int i = 0; i < size; i++) {
            FormatStreamModel candidate = (FormatStreamModel) aboveRange.get(i);
            if (candidate.bitrate < lowest.bitrate) {
                lowest = candidate;
            }
        }
        inRange.add(lowest);
        return inRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FormatRange) {
            FormatRange formatRange = (FormatRange) obj;
            if (this.max == formatRange.max && this.min == formatRange.min && this.preferredItags.equals(formatRange.preferredItags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.max), Integer.valueOf(this.min), this.preferredItags);
    }
}
