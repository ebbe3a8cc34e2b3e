/*
 * Each test registers its tracks with ShadowMediaExtractor under the URI that
 * SOURCE.createUri(START) gives, then builds a Segment2 over START to START + 1 and checks its
 * state after prepare(), release() or read(). Because prepare() reports most failures by releasing
 * rather than throwing, the tests assert on isReleased(), isReady() and isAtVideoTrack() instead
 * of catching exceptions. The no-track case relies on the extractor registry holding no tracks
 * when a test begins. The data-source case needs no registered tracks, since it replaces
 * setDataSource with an override that throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Pair;
import java.io.IOException;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * A fast-zap segment of one channel: prepare() opens the segment URI and selects the first
 * "video/" track, reading its duration; every failure (no track, no video track, no duration)
 * releases the segment without throwing, except a data-source failure, which is rethrown; a
 * failed segment is never "at the video track"; read() hands back (size, time) and a failed read
 * releases the segment, while a zero-byte read still counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Segment2Test {
    private static final long START = 42L;
    /**
     * Shared by every test: addTrack registers data at SOURCE.createUri(START) and prepare() opens
     * the URI of a segment starting at START, so both must use the same start value.
     */
    private static final StreamInfo2 SOURCE =
            new StreamInfo2(new Clock3() {}, "ch", "https://h/seg/SQ/x", "SQ", null, 0L, null, "nonce");

    /** Registers a track at the URI the segment starting at START reads. */
    private static void addTrack(String mime, Long durationUs, byte[] samples) {
        // A null mime or duration leaves that key out of the format, which is how the tests build
        // a track with no MIME type or no duration.
        MediaFormat format = new MediaFormat();
        if (mime != null) {
            format.setString(MediaFormat.KEY_MIME, mime);
        }
        if (durationUs != null) {
            format.setLong(MediaFormat.KEY_DURATION, durationUs);
        }
        // Tracks added in one test pile up under the same data source in call order, and that
        // order is what "first video track" is judged by.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(SOURCE.createUri(START).toString()), format, samples);
    }

    /**
     * The end is START + 1. The caller must check the segment's state afterwards, because a failed
     * prepare usually returns normally.
     */
    private static Segment2 prepared() throws IOException {
        Segment2 segment = new Segment2(SOURCE, START, START + 1);
        segment.prepare();
        return segment;
    }

    @Test
    public void prepareSelectsTheFirstVideoTrackAndTakesItsDuration() throws IOException {
        // With the four tracks in this order, the audio track and the track with no MIME type are
        // skipped. video/avc is the first match and is selected, so video/hevc is never reached
        // and its duration of 9 is never read.
        addTrack("audio/mp4a-latm", 1L, new byte[1]);
        addTrack(null, 2L, new byte[1]);
        addTrack("video/avc", 5_000_000L, new byte[1]);
        addTrack("video/hevc", 9L, new byte[1]);

        Segment2 segment = prepared();
        assertTrue(segment.isReady());
        assertTrue(segment.isAtVideoTrack());
        assertEquals(5_000_000L, segment.durationUs);
        assertEquals("video/avc", segment.getTrackFormat().getString(MediaFormat.KEY_MIME));
    }

    @Test
    public void aSegmentWithoutTracksOrVideoIsReleasedNotThrownAndNeverAtTheVideoTrack() throws IOException {
        // No track has been registered yet in this test, so the extractor finds nothing at the
        // URI.
        Segment2 noTracks = prepared();
        assertTrue(noTracks.isReleased());
        assertFalse(noTracks.isAtVideoTrack());

        addTrack("audio/mp4a-latm", 1L, new byte[1]);
        Segment2 audioOnly = prepared();
        assertTrue(audioOnly.isReleased());
        assertFalse(audioOnly.isAtVideoTrack());
        // With no video track, durationUs keeps its starting value of Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, audioOnly.durationUs);
    }

    @Test
    public void aVideoTrackWithoutDurationFailsThePrepare() throws IOException {
        // Passing null leaves KEY_DURATION out, so the video track is found but has no duration.
        addTrack("video/avc", null, new byte[1]);
        Segment2 segment = prepared();
        assertTrue(segment.isReleased());
        assertFalse(segment.isReady());
    }

    @Test
    public void aDataSourceFailureReleasesTheSegmentAndIsRethrown() {
        IOException failure = new IOException("unreachable");
        // The anonymous subclass makes setDataSource throw. assertEquals on the exception compares
        // by identity, because IOException does not override equals, so this checks that the very
        // same instance is rethrown.
        Segment2 segment = new Segment2(SOURCE, START, START + 1) {
            @Override
            protected synchronized void setDataSource(MediaExtractor extractor) throws IOException {
                throw failure;
            }
        };
        assertEquals(failure, assertThrows(IOException.class, segment::prepare));
        assertTrue(segment.isReleased());
    }

    @Test
    public void aSegmentReleasedBeforePrepareNeedsNoExtractor() {
        Segment2 segment = new Segment2(SOURCE, START, START + 1);
        // Releasing before prepare() must work even though no extractor was ever opened.
        // Afterwards the segment counts as released and no longer as idle.
        segment.release();
        assertTrue(segment.isReleased());
        assertFalse(segment.isIdle());
    }

    @Test
    public void readGivesSizeAndTimeAndAFailedReadReleasesTheSegment() throws IOException {
        // One track holding six bytes of sample data, so the reads below can consume it in parts.
        addTrack("video/avc", 1L, new byte[6]);
        Segment2 segment = prepared();

        // Traced: a buffer of 0 bytes yields (0, 0). A buffer of 4 yields (4, 0). The next buffer
        // of 4 gets the remaining 2 bytes as (2, 0). Every read reports time 0.
        assertEquals(Pair.create(0, 0L), segment.read(ByteBuffer.allocate(0)));
        assertFalse("a zero-byte sample is a good read", segment.isReleased());
        assertEquals(Pair.create(4, 0L), segment.read(ByteBuffer.allocate(4)));
        assertEquals(Pair.create(2, 0L), segment.read(ByteBuffer.allocate(4)));
        assertFalse(segment.isReleased());

        // With the six bytes used up, the read returns a size of -1, and that failed read releases
        // the segment.
        assertEquals(-1, (int) segment.read(ByteBuffer.allocate(4)).first);
        assertTrue(segment.isReleased());
    }
}
