package unnamed;

import static org.junit.Assert.assertEquals;

import j$.time.Instant;
import java.io.File;
import org.junit.Test;

/**
 * The media cache's size limit: a fifth of the usable space left above the reserve, counting the caches' own bytes,
 * kept within 64 MiB and 2 GiB; the disk is read again only once its snapshot is older than the allowed age.
 */
public class DynamicCacheSizePolicyTest {
    private static final long MIB = 1L << 20;
    private static final long GIB = 1L << 30;

    private static final class Disk extends File {
        long total = 64 * GIB;
        long free;
        long usable;

        Disk() {
            super("/data");
        }

        @Override public long getTotalSpace() { return total; }
        @Override public long getFreeSpace() { return free; }
        @Override public long getUsableSpace() { return usable; }
    }

    private long nowMillis = 1_000_000L;
    private final Disk disk = new Disk();
    private final TimeSource clock = new TimeSource() {
        @Override
        public Instant now() {
            return Instant.ofEpochMilli(nowMillis);
        }
    };

    private long limit(long usable, long withheld, long oldCapacity) {
        disk.usable = usable;
        disk.free = usable + withheld;
        return new DynamicCacheSizePolicy(() -> disk, null, null, clock, 0).computeSize(oldCapacity);
    }

    @Test
    public void theLimitIsAFifthOfTheSpaceAboveTheReserveWithinItsBounds() {
        assertEquals(GIB, limit(5 * GIB + 512 * MIB, GIB / 2, 0));
        assertEquals(GIB, limit(512 * MIB, GIB / 2, 5 * GIB));
        assertEquals(64 * MIB, limit(100 * MIB, 0, 0));
        assertEquals(2 * GIB, limit(20 * GIB, 0, 0));
        assertEquals(64 * MIB, new DynamicCacheSizePolicy(() -> null, null, null, clock, 0).computeSize(5 * GIB));
    }

    @Test
    public void theDiskIsReadAgainOnlyOnceItsSnapshotIsTooOld() {
        DynamicCacheSizePolicy policy = new DynamicCacheSizePolicy(() -> disk, null, null, clock, 60_000L);
        disk.usable = disk.free = 5 * GIB + 512 * MIB;
        assertEquals(GIB, policy.computeSize(0));
        disk.usable = disk.free = 20 * GIB;
        nowMillis += 60_000L;
        assertEquals(GIB, policy.computeSize(0));
        nowMillis += 1;
        assertEquals(2 * GIB, policy.computeSize(0));
    }

    @Test
    public void onASmallDiskTheReserveIsAFifthOfTheTotalLessWithheldSpaceButNoLessThan256MiB() {
        disk.total = 2 * GIB + 512 * MIB;
        // reserve 0.2 x (2.5 GiB - 0.5 GiB withheld) = 409.6 MiB; limit 0.2 x (1 GiB - 409.6 MiB)
        assertEquals(0.2 * (1024 - 409.6) * MIB, limit(GIB, 512 * MIB, 0), 64 * 1024);
        disk.total = GIB;
        // 0.2 x 1 GiB is below the floor, so 256 MiB is kept back
        assertEquals(0.2 * (900 - 256) * MIB, limit(900 * MIB, 0, 0), 64 * 1024);
    }
}
