/*
 * Describes one frame's visibility values as an abstract value type with a builder factory.
 * newBuilder returns a FrameBuilder5 with every double at -1.0, all nine flag bits (0x1ff) set and
 * five zero buckets, and callers overwrite fields before calling build. The two rect helpers
 * flatten a Rect into a top, left, bottom, right array.
 */
package unnamed;

import android.graphics.Rect;
import com.google.common.collect.ImmutableList;

abstract class FrameSpec2 {
    public FrameSpec2() {}

    static FrameSpecFactory newBuilder() {
        FrameBuilder5 builder = new FrameBuilder5();
        builder.startX = -1.0;
        builder.startY = -1.0;
        builder.endX = -1.0;
        builder.percentVisible = -1.0;
        builder.minVisibleFraction = -1.0;
        builder.maxVisibleFraction = -1.0;
        builder.endY = -1.0;
        builder.startArea = -1.0;
        builder.endArea = -1.0;
        builder.presentFlags = (short) 0x1ff;
        Long zero = Long.valueOf(0L);
        Object[] data = new Object[]{zero, zero, zero, zero, zero};
        int length = data.length;
        // Each element is checked for null before the immutable copy is made, and the five zeros
        // always pass.
        for (int index = 0; index < length; index++) {
            if (data[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }
        builder.buckets = ImmutableList.copyOf(data);
        return builder;
    }

    /**
     * Collapses to one element when all three values are equal; for example, 0.5, 0.5, 0.5 gives
     * [0.5], while 0.2, 0.5, 0.5 keeps all three.
     */
    public static Double[] toDoubleArray(double first, double middle, double last) {
        if (first == middle && last == middle) {
            return new Double[]{middle};
        } else {
            return new Double[]{first, middle, last};
        }
    }

    public abstract double getStartX();

    public abstract double getStartY();

    public abstract double getEndX();

    public abstract double getPercentVisible();

    public abstract double getMinVisibleFraction();

    public abstract double getMaxVisibleFraction();

    public abstract double getEndY();

    public abstract double getStartArea();

    public abstract double getEndArea();

    public abstract Rect getWindowRect();

    public abstract java.lang.Integer getIndex();

    public abstract Rect getClipRect();

    public final Integer[] getVisibleRectInts() {
        Rect rect = getWindowRect();
        if (rect != null) {
            return new Integer[]{rect.top, rect.left, rect.bottom, rect.right};
        }
        return null;
    }

    public final Integer[] getBoundsRectInts() {
        Rect rect = getClipRect();
        if (rect != null) {
            return new Integer[]{rect.top, rect.left, rect.bottom, rect.right};
        }
        // A missing clip rect yields four zeros, whereas getVisibleRectInts returns null for a
        // missing rect.
        return new Integer[]{0, 0, 0, 0};
    }

    public abstract ImmutableList getBuckets();
}
