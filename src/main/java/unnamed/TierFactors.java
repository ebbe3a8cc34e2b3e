package unnamed;

import java.util.Arrays;

/**
 * Per-tier factors of the delayed-event dispatch config (the network factor applied to event
 * count and size limits, one per network tier).
 */
public final class TierFactors {
    public final double[] values;
    public final int tierCount;

    public TierFactors(double[] values, int tierCount) {
        this.values = values;
        this.tierCount = tierCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TierFactors)) {
            return false;
        }
        TierFactors other = (TierFactors) obj;
        return this.tierCount == other.tierCount
                && Arrays.equals(Arrays.copyOf(this.values, this.tierCount), Arrays.copyOf(other.values, other.tierCount));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(Arrays.copyOf(this.values, this.tierCount));
    }

    @Override
    public String toString() {
        return Arrays.toString(Arrays.copyOf(this.values, this.tierCount));
    }
}
