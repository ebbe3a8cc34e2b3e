/*
 * Derives a cache size limit from the disk space of a supplied file, caching disk stats until they
 * exceed a maximum age. A reserve is first set aside from the disk, then a fraction of the
 * remaining usable space plus the current usage is clamped between the minimum and maximum cache
 * bytes.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.io.File;

public final class DynamicCacheSizePolicy implements CacheSizePolicy {
    private Supplier fileSupplier;
    private final Supplier defaultFileSupplier;
    private final TimeSource clock;
    private final long maxSnapshotAgeMillis;

    final long minReserveBytes;
    private final long maxReserveBytes;
    private final float reserveFraction;
    private final long minCacheBytes;
    private final long maxCacheBytes;
    private final float cacheFraction;

    private DiskSpaceSnapshot lastSnapshot;

    public DynamicCacheSizePolicy(Supplier defaultFileSupplier, ByteRange reserveRange, ByteRange cacheRange, TimeSource clock, long maxSnapshotAgeMillis) {
        this.clock = clock;
        this.maxSnapshotAgeMillis = maxSnapshotAgeMillis;
        // Configured ranges are used only if both are present with positive maxima; otherwise
        // defaults apply: reserve 256 MiB to 512 MiB at 20 percent, cache 64 MiB to 2 GiB at 20
        // percent.
        boolean useRanges = reserveRange != null && cacheRange != null && reserveRange.maxBytes > 0L && cacheRange.maxBytes > 0L;
        this.defaultFileSupplier = defaultFileSupplier;
        this.minReserveBytes = useRanges ? reserveRange.minBytes : 268435456L;
        this.maxReserveBytes = useRanges ? reserveRange.maxBytes : 536870912L;
        this.reserveFraction = useRanges ? reserveRange.fraction : 0.2f;
        this.minCacheBytes = useRanges ? cacheRange.minBytes : 67108864L;
        this.maxCacheBytes = useRanges ? cacheRange.maxBytes : 2147483648L;
        this.cacheFraction = useRanges ? cacheRange.fraction : 0.2f;
    }

    @Override
    public final long computeSize(long oldCapacity) {
        Supplier supplier = this.fileSupplier;
        // A supplier set through setFileSupplier takes priority over the default; with neither, or
        // a null file, the minimum cache size is returned.
        if (supplier == null) supplier = this.defaultFileSupplier;
        if (supplier == null) return this.minCacheBytes;
        File file = (File) supplier.get();
        if (file == null) return this.minCacheBytes;

        // Refresh the disk space snapshot once it is older than the allowed age
        if (this.lastSnapshot == null || this.clock.now().toEpochMilli() - ((DeviceStorageStats) this.lastSnapshot).creationTimeInMs > this.maxSnapshotAgeMillis) {
            long now = this.clock.now().toEpochMilli();
            this.lastSnapshot = new DeviceStorageStats(file.getTotalSpace(), file.getUsableSpace(), file.getFreeSpace(), now);
        }

        DeviceStorageStats snapshot = (DeviceStorageStats) this.lastSnapshot;
        long usableSpace = snapshot.usableSpace;
        long total = snapshot.totalSpace;
        long freeAtSnapshot = snapshot.freeSpace;
        // The reserve scales with total space minus the free-but-unusable part; defaults with
        // total 32768 MiB, free 8448 and usable 8192 give 0.2 × 32512 ≈ 6502, capped to 512 MiB.
        long scaledReserve = (long) ((total - (freeAtSnapshot - usableSpace)) * this.reserveFraction);
        long reserveCap = Math.max(this.minReserveBytes, Math.min(this.maxReserveBytes, scaledReserve));

        // Current usage is added back, so space the cache already holds counts toward its limit;
        // continuing the example with 1024 MiB used, 0.2 × (8192 − 512 + 1024) ≈ 1741 MiB, inside
        // the 64 MiB to 2 GiB bounds.
        return Math.max(this.minCacheBytes,
                Math.min(this.maxCacheBytes,
                        (long) (this.cacheFraction * Math.max(0L, usableSpace - reserveCap + oldCapacity))));
    }

    @Override
    public final void setFileSupplier(Supplier fileSupplier) {
        this.fileSupplier = fileSupplier;
    }
}
