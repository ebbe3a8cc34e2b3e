/*
 * Immutable value holding four memory figures in megabytes and an optional available-memory
 * figure; equals, hashCode and toString each cover all five fields.
 */
package unnamed;

/**
 * Memory usage figures, in megabytes.
 */
public final class MemoryFootprint {
    public final int anonRssMb;

    public final int swapMb;

    public final int dmaBufMb;

    public final int totalFootprintMb;

    /** System-level available memory, or null if unknown. */
    private final Integer availMemMb;

    public MemoryFootprint(int anonRssMb, int swapMb, int dmaBufMb, int totalFootprintMb,
            Integer availMemMb) {
        this.anonRssMb = anonRssMb;
        this.swapMb = swapMb;
        this.dmaBufMb = dmaBufMb;
        this.totalFootprintMb = totalFootprintMb;
        this.availMemMb = availMemMb;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof MemoryFootprint) {
            MemoryFootprint that = (MemoryFootprint) o;
            // A null availMemMb matches only null; otherwise Integer.equals compares values, not
            // identity.
            return this.anonRssMb == that.anonRssMb
                    && this.swapMb == that.swapMb
                    && this.dmaBufMb == that.dmaBufMb
                    && this.totalFootprintMb == that.totalFootprintMb
                    && (this.availMemMb == null ? that.availMemMb == null : this.availMemMb.equals(that.availMemMb));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A 31-based fold in field order; e.g. anonRssMb 1 with every other field 0 and availMemMb
        // null gives 1 * 31^4 = 923521.
        int result = anonRssMb;
        result = result * 31 + swapMb;
        result = result * 31 + dmaBufMb;
        result = result * 31 + totalFootprintMb;
        result = result * 31 + (availMemMb == null ? 0 : availMemMb.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints with the label "Result(" rather than the class name, so log output carries that
        // label.
        return "Result(anonRssMb=" + anonRssMb + ", swapMb=" + swapMb + ", dmaBufMb=" + dmaBufMb
                + ", totalFootprintMb=" + totalFootprintMb
                + ", availMemMb=" + availMemMb + ")";
    }
}
