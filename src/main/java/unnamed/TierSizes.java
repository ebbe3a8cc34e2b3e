package unnamed;

import java.util.Arrays;

/**
 * Per-tier integer limits of the delayed-event dispatch config (for example the maximum dispatch
 * size of each network tier). A tier count of 0 is the empty, unset value.
 */
public final class TierSizes {
    public static final TierSizes EMPTY = new TierSizes(new int[0], 0);

    public final int[] values;
    public final int tierCount;

    public TierSizes(int[] values, int tierCount) {
        this.values = values;
        this.tierCount = tierCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TierSizes)) {
            return false;
        }
        TierSizes other = (TierSizes) obj;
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
