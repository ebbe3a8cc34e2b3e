/*
 * Immutable snapshot of a volume's total, usable and free bytes plus the time it was taken,
 * compared by value against any DiskSpaceSnapshot.
 */
package unnamed;

final class DeviceStorageStats extends DiskSpaceSnapshot {
    public final long totalSpace;
    public final long usableSpace;
    public final long freeSpace;
    public final long creationTimeInMs;

    public DeviceStorageStats(long totalSpace, long usableSpace, long freeSpace, long creationTimeInMs) {
        this.totalSpace = totalSpace;
        this.usableSpace = usableSpace;
        this.freeSpace = freeSpace;
        this.creationTimeInMs = creationTimeInMs;
    }

    @Override
    public final long getTimestamp() {
        return this.creationTimeInMs;
    }

    @Override
    public final long getFreeSpace() {
        return this.freeSpace;
    }

    @Override
    public final long getTotalSpace() {
        return this.totalSpace;
    }

    @Override
    public final long getUsableSpace() {
        return this.usableSpace;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Compares through the getters, so an instance can equal another DiskSpaceSnapshot
        // implementation holding the same four values.
        return object instanceof DiskSpaceSnapshot && this.totalSpace == ((DiskSpaceSnapshot) object).getTotalSpace() && this.usableSpace == ((DiskSpaceSnapshot) object).getUsableSpace() && this.freeSpace == ((DiskSpaceSnapshot) object).getFreeSpace() && this.creationTimeInMs == ((DiskSpaceSnapshot) object).getTimestamp();
    }

    @Override
    public final int hashCode() {
        long l = this.creationTimeInMs;
        long l2 = this.totalSpace;
        long l3 = this.freeSpace;
        long l4 = this.usableSpace;
        // Folds each long to an int by xoring its 32-bit halves, then mixes total, usable, free
        // and time in that order, multiplying by 1000003 and seeding with 0xf4243, its hex form.
        // Example: a totalSpace of 1L << 32 folds to 1.
        return ((((int) (l2 >>> 32 ^ l2) ^ 0xf4243) * 1000003 ^ (int) (l4 >>> 32 ^ l4)) * 1000003 ^ (int) (l3 >>> 32 ^ l3)) * 1000003 ^ (int) (l >>> 32 ^ l);
    }

    @Override
    public final String toString() {
        return "DeviceStorageStats{totalSpace=" + this.totalSpace + ", usableSpace=" + this.usableSpace + ", freeSpace=" + this.freeSpace + ", creationTimeInMs=" + this.creationTimeInMs + "}";
    }
}
