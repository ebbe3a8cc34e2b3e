package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J44/J46, the download state a video shows: only a downloading video carries progress, only a
 * downloaded one carries a (non-negative) size, a state needs a video key, and every state but
 * AVAILABLE counts as active.
 */
public class DownloadState2Test {
    @Test
    public void progressAndSizeBelongToTheirStates() {
        DownloadState2 downloading = DownloadState2.create("v1", DownloadStatus.DOWNLOADING, 0.5f, 0L, false);
        assertEquals(0.5f, downloading.getProgress(), 0f);
        assertEquals(1234L, DownloadState2.create("v1", DownloadStatus.DOWNLOADED, 0f, 1234L, false).getNumTotalBytes());

        assertThrows(IllegalArgumentException.class, () -> DownloadState2.create("v1", DownloadStatus.QUEUED, 0.5f, 0L, false));
        assertThrows(IllegalArgumentException.class, () -> DownloadState2.create("v1", DownloadStatus.DOWNLOADED, 0f, -1L, false));
        assertThrows(IllegalArgumentException.class, () -> DownloadState2.create("v1", DownloadStatus.DOWNLOADING, 0.5f, 10L, false));
        assertThrows(IllegalArgumentException.class, () -> DownloadState2.create("", DownloadStatus.QUEUED, 0f, 0L, false));
    }

    @Test
    public void everyStateButAvailableIsActive() {
        assertFalse(DownloadState2.create("v1", DownloadStatus.AVAILABLE, 0f, 0L, true).isActive());
        assertTrue(DownloadState2.create("v1", DownloadStatus.QUEUED, 0f, 0L, false).isActive());
    }
}
