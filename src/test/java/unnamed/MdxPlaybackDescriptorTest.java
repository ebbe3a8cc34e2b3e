package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J75, MdxPlaybackDescriptor: the TV session resends a playlist only when the descriptor differs.
 * Equality normalizes a missing or negative index to -1, lets any two "RQ" playlists match and
 * weighs the params; isSameVideoInPlaylist looks at video and playlist only.
 */
public class MdxPlaybackDescriptorTest {
    // Mask 128 | 65536 | 131072: activeSourceVideoId, remotePlayabilityStatusParams and videoEntries take their defaults.
    private static MdxPlaybackDescriptor descriptor(String videoId, String playlistId, Integer index, String watchParams) {
        return new MdxPlaybackDescriptor(videoId, null, null, 0L, null, playlistId, index, null, watchParams, null,
                false, null, null, null, null, false, 128 | 65536 | 131072);
    }

    @Test
    public void equalityNormalizesTheIndexAndMatchesQueuePlaylists() {
        assertEquals(descriptor("v1", "PL1", null, "w"), descriptor("v1", "PL1", -3, "w"));
        assertEquals(descriptor("v1", "PL1", null, "w").hashCode(), descriptor("v1", "PL1", -3, "w").hashCode());
        assertEquals(descriptor("v1", "RQa", 1, "w"), descriptor("v1", "RQb", 1, "w"));
        assertEquals(descriptor("v1", "RQa", 1, "w").hashCode(), descriptor("v1", "RQb", 1, "w").hashCode());
        assertNotEquals(descriptor("v1", "PL1", 2, "w"), descriptor("v1", "PL1", 3, "w"));
        assertNotEquals(descriptor("v1", "PL1", 2, "w"), descriptor("v1", "PL2", 2, "w"));
        assertNotEquals(descriptor("v1", "PL1", 2, "w"), descriptor("v1", "PL1", 2, "other"));

        assertTrue(descriptor("v1", "PL1", 1, "w").isSameVideoInPlaylist(descriptor("v1", "PL1", 5, "x")));
        assertFalse(descriptor("v1", "PL1", 1, "w").isSameVideoInPlaylist(descriptor("v2", "PL1", 1, "w")));
        assertFalse(descriptor("v1", "PL1", 1, "w").isSameVideoInPlaylist(descriptor("v1", "PL2", 1, "w")));
    }
}
