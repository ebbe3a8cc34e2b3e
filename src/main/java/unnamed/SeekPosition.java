/*
 * Immutable seek target in milliseconds, with tolerances before and after for snapping to a
 * keyframe. The constructor clamps each tolerance to at least 0. equals compares all three values,
 * and toString prints a tolerance only when it is non-zero.
 */
package unnamed;

public final class SeekPosition {
    public final long positionMillis;
    public final long snapToKeyframeToleranceBeforeMillis;
    public final long snapToKeyframeToleranceAfterMillis;

    public SeekPosition(long positionMillis, long snapToKeyframeToleranceBeforeMillis, long snapToKeyframeToleranceAfterMillis) {
        this.positionMillis = positionMillis;
        // Because of clamping, new SeekPosition(5000, -10, 200) stores 0 and 200 and equals new
        // SeekPosition(5000, 0, 200).
        this.snapToKeyframeToleranceBeforeMillis = Math.max(0L, snapToKeyframeToleranceBeforeMillis);
        this.snapToKeyframeToleranceAfterMillis = Math.max(0L, snapToKeyframeToleranceAfterMillis);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SeekPosition)) return false;
        if (o == this) return true;
        SeekPosition other = (SeekPosition) o;
        return this.positionMillis == other.positionMillis && this.snapToKeyframeToleranceBeforeMillis == other.snapToKeyframeToleranceBeforeMillis && this.snapToKeyframeToleranceAfterMillis == other.snapToKeyframeToleranceAfterMillis;
    }

    @Override
    public final int hashCode() {
        // Every call throws UnsupportedOperationException, so instances cannot be keys in
        // hash-based maps or sets.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // For (5000, 0, 200) the result is Position(positionMillis=5000
        // snapToKeyframeToleranceAfterMillis=200), with no before part.
        String before = this.snapToKeyframeToleranceBeforeMillis != 0L ? " snapToKeyframeToleranceBeforeMillis=" + this.snapToKeyframeToleranceBeforeMillis : "";
        String after = this.snapToKeyframeToleranceAfterMillis != 0L ? " snapToKeyframeToleranceAfterMillis=" + this.snapToKeyframeToleranceAfterMillis : "";
        return "Position(positionMillis=" + this.positionMillis + before + after + ")";
    }
}
