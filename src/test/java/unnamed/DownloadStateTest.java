package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * DownloadState, the stored video download state: each state is stored as its fixed
 * number 0..7 and reads back as the same state; any other number reads as null, which the enum
 * verifier reports as out of range (callers then use UNKNOWN).
 */
public class DownloadStateTest {
    @Test
    public void eachStateReadsBackFromItsFixedNumberAndOtherNumbersAreOutOfRange() {
        DownloadState[] byNumber = {
            DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNKNOWN,
            DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_AVAILABLE,
            DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNAVAILABLE,
            DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_QUEUED,
            DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_DOWNLOADING,
            DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_DOWNLOADED,
            DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_FAILED,
            DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_PAUSED_STORAGE_FULL,
        };
        UnpluggedVideoDownloadStateVerifier verifier = new UnpluggedVideoDownloadStateVerifier();
        for (int number = 0; number < byNumber.length; number++) {
            assertEquals(number, byNumber[number].getNumber());
            assertSame(byNumber[number], DownloadState.forNumber(number));
            assertTrue(verifier.isInRange(number));
        }
        for (int outside : new int[] {-1, 8}) {
            assertNull(DownloadState.forNumber(outside));
            assertFalse(verifier.isInRange(outside));
        }
    }
}
