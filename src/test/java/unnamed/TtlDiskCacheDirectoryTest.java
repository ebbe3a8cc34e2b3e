package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import j$.time.Duration;

import org.junit.Test;

/** The media cache directory's time-to-live rule, on the desugared Duration. */
public class TtlDiskCacheDirectoryTest {
    @Test
    public void zeroOrNegativeTtlIsRefused() {
        for (Duration ttl : new Duration[] {Duration.ZERO, Duration.ofSeconds(5L).minus(Duration.ofMillis(5001L))}) {
            try {
                new TtlDiskCacheDirectory(ttl);
                fail("accepted " + ttl);
            } catch (IllegalArgumentException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().startsWith("ttl must be positive: PT"));
            }
        }
    }

    @Test
    public void equalTtlsGiveEqualDirectories() {
        TtlDiskCacheDirectory hour = new TtlDiskCacheDirectory(Duration.ofHours(1L));
        TtlDiskCacheDirectory minutes = new TtlDiskCacheDirectory(Duration.ofMinutes(60L));
        assertEquals(hour, minutes);
        assertEquals(hour.hashCode(), minutes.hashCode());
        assertEquals("TtlDiskCacheDirectory(location=3, path=chime_media_cache, ttl=PT1H)", hour.toString());
    }
}
