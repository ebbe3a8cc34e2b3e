/*
 * Immutable value of three longs and two floats, compared field by field.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class Region3 {
    static {
        int unit = Util.SDK_INT;
    }

    public final long startTime;
    public final long endTime;
    public final long timestamp;
    public final float scale;
    public final float opacity;

    @Deprecated
    public Region3(long startTime, long endTime, long timestamp, float scale, float opacity) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.timestamp = timestamp;
        this.scale = scale;
        this.opacity = opacity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Region3)) return false;
        Region3 region3 = (Region3) o;
        // Floats compare with ==, so 0.0f equals -0.0f, and a NaN field makes the object unequal
        // to any other instance.
        return this.startTime == region3.startTime && this.endTime == region3.endTime && this.timestamp == region3.timestamp && this.scale == region3.scale && this.opacity == region3.opacity;
    }

    @Override
    public final int hashCode() {
        float scale = this.scale;
        // Both zeros hash to 0, matching equals, which treats them as equal; other values use
        // their raw bits.
        int scaleHash = scale != 0.0f ? Float.floatToIntBits(scale) : 0;
        long timestamp = this.timestamp;
        long endTime = this.endTime;
        long startTime = this.startTime;
        float opacity = this.opacity;
        // Folds each long's two halves with XOR, then combines all five fields in declaration
        // order with multiplier 31.
        return (((((((((int) (startTime ^ (startTime >>> 32))) * 31) + ((int) (endTime ^ (endTime >>> 32)))) * 31) + ((int) (timestamp ^ (timestamp >>> 32)))) * 31) + scaleHash) * 31) + (opacity != 0.0f ? Float.floatToIntBits(opacity) : 0);
    }
}
