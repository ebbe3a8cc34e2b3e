/*
 * Immutable value that pairs a time in milliseconds with a cpn string; equality compares both
 * fields.
 */
package unnamed;

public final class LocalVideoTime {
    public final long timeMillis;
    public final String cpn;

    public LocalVideoTime(long j, String str) {
        this.timeMillis = j;
        this.cpn = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalVideoTime)) {
            return false;
        }
        LocalVideoTime localVideoTime = (LocalVideoTime) obj;
        // The cpn must be non-null, or equals and hashCode throw NullPointerException.
        return this.timeMillis == localVideoTime.timeMillis && this.cpn.equals(localVideoTime.cpn);
    }

    @Override
    public final int hashCode() {
        long j = this.timeMillis;
        // Folds the 64-bit time to 32 bits by XOR-ing its halves. For 2^32+1 this gives 2^32,
        // which casts to 0, so the hash equals the cpn's hash.
        return ((int) (j ^ (j >>> 32))) * 31 + this.cpn.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalVideoTime(timeMillis=" + this.timeMillis + ", cpn=" + this.cpn + ")";
    }
}
