/*
 * Builds MdxPlaybackDescriptor objects through the 17-argument constructor. Its last argument is a
 * mask of fields that take their defaults. descriptor varies video id, playlist id, index and
 * watch params. full keeps those fixed and varies source video, the other params, position, pause
 * flag and csn. The first test checks hashCode for two equal pairs, as equal objects must share a
 * hash code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.Test;

/**
 * J75, MdxPlaybackDescriptor: the TV session resends a playlist only when the descriptor differs.
 * Equality normalizes a missing or negative index to -1, lets any two "RQ" playlists match and
 * weighs the params; isSameVideoInPlaylist looks at video and playlist only.
 */
public class MdxPlaybackDescriptorTest {
    // Mask 128 | 65536 | 131072: activeSourceVideoId, remotePlayabilityStatusParams and videoEntries take their defaults.
    private static MdxPlaybackDescriptor descriptor(String videoId, String playlistId, Integer index, String watchParams) {
        // Every other argument is null, 0 or false, so two descriptors differ only in the four
        // values passed.
        return new MdxPlaybackDescriptor(videoId, null, null, 0L, null, playlistId, index, null, watchParams, null,
                false, null, null, null, null, false, 128 | 65536 | 131072);
    }

    @Test
    public void equalityNormalizesTheIndexAndMatchesQueuePlaylists() {
        // A null index and -3 both count as -1, so the two are equal and hash alike.
        assertEquals(descriptor("v1", "PL1", null, "w"), descriptor("v1", "PL1", -3, "w"));
        assertEquals(descriptor("v1", "PL1", null, "w").hashCode(), descriptor("v1", "PL1", -3, "w").hashCode());
        // Any two playlists starting with "RQ" match, whatever follows the prefix.
        assertEquals(descriptor("v1", "RQa", 1, "w"), descriptor("v1", "RQb", 1, "w"));
        assertEquals(descriptor("v1", "RQa", 1, "w").hashCode(), descriptor("v1", "RQb", 1, "w").hashCode());
        // Distinct non-negative indices, a different playlist or different watch params each break
        // equality.
        assertNotEquals(descriptor("v1", "PL1", 2, "w"), descriptor("v1", "PL1", 3, "w"));
        assertNotEquals(descriptor("v1", "PL1", 2, "w"), descriptor("v1", "PL2", 2, "w"));
        assertNotEquals(descriptor("v1", "PL1", 2, "w"), descriptor("v1", "PL1", 2, "other"));

        // isSameVideoInPlaylist ignores the index and watch params, so 1 against 5 and "w" against
        // "x" still match.
        assertTrue(descriptor("v1", "PL1", 1, "w").isSameVideoInPlaylist(descriptor("v1", "PL1", 5, "x")));
        assertFalse(descriptor("v1", "PL1", 1, "w").isSameVideoInPlaylist(descriptor("v2", "PL1", 1, "w")));
        assertFalse(descriptor("v1", "PL1", 1, "w").isSameVideoInPlaylist(descriptor("v1", "PL2", 1, "w")));
    }
    // Only the default bits for fields left null are set; every other argument is taken as given.
    private static MdxPlaybackDescriptor full(String source, String watch, String player, ByteString click, String remote,
            long position, boolean paused, String csn) {
        // Mask 131072 alone leaves the source video id and remote params as passed, both of which
        // equality weighs.
        return new MdxPlaybackDescriptor("v1", null, null, position, null, "PL1", 1, source, watch, player,
                paused, click, csn, remote, null, false, 131072);
    }

    @Test
    public void equalityWeighsSourceVideoAndEveryParamButNotPositionPauseOrCsn() {
        ByteString click = ByteString.copyFromUtf8("c");
        MdxPlaybackDescriptor base = full("s", "w", "p", click, "r", 0L, false, "csn1");
        // Position, pause and csn all differ, and the click bytes are a separate ByteString with
        // the same content, yet the descriptors are equal.
        assertEquals(base, full("s", "w", "p", ByteString.copyFromUtf8("c"), "r", 9000L, true, "csn2"));
        assertNotEquals(base, full("other", "w", "p", click, "r", 0L, false, "csn1"));
        assertNotEquals(base, full("s", "w", "other", click, "r", 0L, false, "csn1"));
        assertNotEquals(base, full("s", "w", "p", ByteString.copyFromUtf8("d"), "r", 0L, false, "csn1"));
        assertNotEquals(base, full("s", "w", "p", click, "other", 0L, false, "csn1"));
        // Same as base except the video id "v2", which alone makes them unequal.
        assertNotEquals(base, new MdxPlaybackDescriptor("v2", null, null, 0L, null, "PL1", 1, "s", "w", "p",
                false, click, "csn1", "r", null, false, 131072));
        // Comparing with a String gives false rather than an exception.
        assertNotEquals(base, "v1");
    }
}
