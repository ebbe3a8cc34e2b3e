/*
 * Immutable pair of start and end milliseconds implementing CueBounds, equal to any CueBounds with
 * the same getStart and getEnd values.
 */
package unnamed;

public final class FixedBounds extends CueBounds {
    public final long endMillis;
    public final long startMillis;

    /**
     * Arguments come in start, end order even though the fields are assigned end first.
     */
    public FixedBounds(long startMillis, long endMillis) {
        this.endMillis = endMillis;
        this.startMillis = startMillis;
    }

    @Override
    public final long getStart() {
        return startMillis;
    }

    @Override
    public final long getEnd() {
        return endMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof CueBounds) {
            CueBounds other = (CueBounds) obj;
            return endMillis == other.getEnd() && startMillis == other.getStart();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // Each long is folded to 32 bits by XORing its high and low halves, then mixed in with the
        // 1000003 multiplier; end is hashed before start.
        h ^= (int) (endMillis >>> 32 ^ endMillis);
        h *= 1000003;
        h ^= (int) (startMillis >>> 32 ^ startMillis);
        return h;
    }

    @Override
    public final String toString() {
        return "Bounds{startMillis=" + startMillis + ", endMillis=" + endMillis + "}";
    }
}
