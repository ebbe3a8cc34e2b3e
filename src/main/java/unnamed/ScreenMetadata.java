/*
 * Immutable record of one tracked screen: its csn, the time it was tracked, and the csn at the
 * root of its clone chain. ScreenRegistryImpl compares instances with equals to tell whether a map
 * still holds the exact record being expired.
 */
package unnamed;

final class ScreenMetadata {
    public final String csn;
    public final long timestamp;
    public final String originalClonedCsn;

    public ScreenMetadata(String csn, long timestamp, String originalClonedCsn) {
        this.csn = csn;
        this.timestamp = timestamp;
        this.originalClonedCsn = originalClonedCsn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScreenMetadata)) {
                return false;
            }
            ScreenMetadata other = (ScreenMetadata) obj;
            // csn and originalClonedCsn are dereferenced, so both must be non-null; the registry
            // ensures this with requireNonNull.
            if (!this.csn.equals(other.csn)
                    || this.timestamp != other.timestamp
                    || !this.originalClonedCsn.equals(other.originalClonedCsn)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash, with the long timestamp folded to an int as (t ^ t >>> 32).
        int result = (31 * this.csn.hashCode()) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
        return (result * 31) + this.originalClonedCsn.hashCode();
    }

    @Override
    public final String toString() {
        return "ScreenMetadata(csn=" + this.csn
                + ", timestamp=" + this.timestamp
                + ", originalClonedCsn=" + this.originalClonedCsn
                + ")";
    }
}
