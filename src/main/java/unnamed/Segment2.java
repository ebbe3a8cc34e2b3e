/*
 * Wraps one media segment of a channel, prepares a MediaExtractor on it with the first video track
 * selected, and then hands out samples one at a time. The segment moves from idle (1) through
 * ready (2) to released (3). prepare() sets ready only after every check passes and releases the
 * segment on any failure. read() releases it once the extractor runs out of samples or a read
 * fails. The state-changing methods synchronize on the instance, so prepare, read and release do
 * not interleave. Subclasses change where the bytes come from by overriding setDataSource, which
 * by default opens the URI built from the start time.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Pair;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * {@code Segment2} is a zapping segment from one channel.
 */
public class Segment2 {
  private final ClassLogger log = ClassLogger.forClass();

  private final StreamInfo2 source; // Used to build the segment URI
  private int state; // protected with "this"; 1 = idle, 2 = ready to read, 3 = released
  private MediaExtractor extractor; // protected with "this"
  private int readCount = 1; // protected with "this"
  private int videoTrack;
  private int fallbackTrack; // only touched in prepare()

  private final long startTime;
  private final long endTime;

  /**
   * Stays Long.MIN_VALUE until prepare() reads a duration from the video track's format.
   */
  public long durationUs = Long.MIN_VALUE;

  public Segment2(StreamInfo2 source, long startTimeMicro, long endTimeMicro) {
    this.startTime = startTimeMicro;
    this.endTime = endTimeMicro;
    this.source = source;
    this.state = 1;
  }

  final synchronized long getEndTime() {
    return endTime;
  }

  final synchronized long getStartTime() {
    return startTime;
  }

  /**
   * Returns null instead of throwing when the extractor rejects the call, so prepare() treats an
   * unusable extractor as having no format.
   */
  final synchronized MediaFormat getTrackFormat() {
    MediaFormat format = null;
    try {
      format = extractor.getTrackFormat(videoTrack);
    } catch (IllegalStateException ignored) {
      // The extractor is not usable; report no format.
    }
    return format;
  }

  @Override
  public Object clone() {
    return copy();
  }

  public Segment2 copy() {
    return new Segment2(source, startTime, endTime);
  }

  final synchronized String getSourceId() {
    return source.channelId;
  }

  protected synchronized void release() {
    state = 3;
    if (extractor != null) {
      extractor.release();
    }
  }

  /**
   * The start time is the key passed to createUri; BufferedSegment overrides this method to read
   * from memory instead.
   */
  protected synchronized void setDataSource(MediaExtractor mediaExtractor) throws IOException {
    StreamInfo2 source = this.source;
    long start = this.startTime;
    source.createUri(start);
    mediaExtractor.setDataSource(source.createUri(start).toString());
  }

  final boolean isReleased() {
    synchronized (this) {
      return state == 3;
    }
  }

  final boolean isAtVideoTrack() {
    synchronized (this) {
      int track = extractor.getSampleTrackIndex();
      // getSampleTrackIndex returns -1 when no samples remain, so the second check keeps a
      // videoTrack of -1 from matching the end of data.
      return track == videoTrack && track != -1;
    }
  }

  final boolean isIdle() {
    synchronized (this) {
      return state == 1;
    }
  }

  final boolean isReady() {
    synchronized (this) {
      return state == 2;
    }
  }

  final void prepare() throws IOException {
    synchronized (this) {
      // Each call builds a new extractor and clears both track indexes, so a failed prepare leaves
      // no index from an earlier attempt.
      extractor = new MediaExtractor();
      videoTrack = -1;
      fallbackTrack = -1;
      try {
        setDataSource(extractor);
      } catch (IOException e) {
        // An open failure releases the segment before rethrowing, so the caller sees state 3 as
        // well as the exception.
        release();
        throw e;
      }

      int numTracks = extractor.getTrackCount();
      // Failures from here on are logged and released rather than thrown, so callers must check
      // isReady() after prepare() returns.
      if (numTracks == 0) {
        log.atError().withLogSite(
                "com/google/android/apps/youtube/unplugged/fastzap/internal/session/Segment",
                "prepare", 101, "Segment.java")
                .log("Prepare segment=%s failed: there is no track.", this);
        release();
        return;
      }

      videoTrack = -1;
      fallbackTrack = -1;
      for (int i = 0; i < numTracks; ++i) {
        MediaFormat format;
        try {
          format = extractor.getTrackFormat(i);
        } catch (IllegalStateException ignored) {
          continue; // Move on to next track.
        }

        String mimeType = format.getString(MediaFormat.KEY_MIME);
        // Only the first track whose MIME type starts with video/ is kept: with tracks audio,
        // video, video the index stays 1.
        if (videoTrack == -1 && mimeType != null && mimeType.startsWith("video/")) {
          videoTrack = i;
        }
      }

      if (videoTrack == -1) {
        log.atError().withLogSite(
                "com/google/android/apps/youtube/unplugged/fastzap/internal/session/Segment",
                "prepare", 122, "Segment.java")
                .log("Prepare segment=%s failed: there is no video format.", this);
        release();
        return;
      }

      try {
        // Selecting the track makes readSampleData and advance return that track's samples; an
        // index the extractor rejects fails preparation.
        extractor.selectTrack(videoTrack);
      } catch (IllegalArgumentException e) {
        log.atError().withLogSite(
                "com/google/android/apps/youtube/unplugged/fastzap/internal/session/Segment",
                "prepare", 129, "Segment.java")
                .log("Prepare segment=%s failed: illegal track=%s on MediaExtractor",
                        this, videoTrack);
        release();
        return;
      }

      if (fallbackTrack != -1) {
        // Also select track 0 so that MediaExtractor extracts data for the fallback track.
        extractor.selectTrack(0);
      }

      try {
        MediaFormat mediaFormat = getTrackFormat();
        if (mediaFormat != null) {
          // getTrackFormat depends on videoTrack already being set; a NullPointerException while
          // reading the duration fails preparation.
          this.durationUs = mediaFormat.getLong(MediaFormat.KEY_DURATION);
        }
      } catch (NullPointerException e) {
        StringConcat.logWithCauseAndChar(log.atError(), "Failed to get video format",
                "com/google/android/apps/youtube/unplugged/fastzap/internal/session/Segment",
                "prepare", '\u008f', "Segment.java", e);
        release();
        return;
      }

      // Ready is set only here, after every check has passed.
      state = 2;
    }
  }

  final synchronized Pair<Integer, Long> read(ByteBuffer buffer) {
    int size = -1;
    long pts = -1;
    try {
      // readSampleData writes at offset 0 of the caller's buffer and returns the byte count, or a
      // negative value when no sample is available. getSampleTime likewise gives -1 when there is
      // no sample.
      size = extractor.readSampleData(buffer, 0);
      pts = extractor.getSampleTime();
      readCount++;
      hashCode();
      buffer.capacity();
    } catch (IllegalStateException e) {
      log.atError().withCause(e).withLogSite(
          "com/google/android/apps/youtube/unplugged/fastzap/internal/session/Segment",
          "read", 183, "Segment.java")
          .log("read() failed: %s", this);
    }

    // Only a sample with a non-negative size and time counts. The extractor then moves on, and if
    // no sample remains the segment releases itself, so isReleased() reports it finished.
    if (size >= 0 && pts >= 0) {
      extractor.advance();
      if (extractor.getSampleTrackIndex() == -1) {
        release();
      }
    } else {
      log.atError().withLogSite(
          "com/google/android/apps/youtube/unplugged/fastzap/internal/session/Segment",
          "read", 189, "Segment.java")
          .log("Can't read sample from segment=%s, size=%s, nextPtsMicro=%s",
              this, size, pts);
      // An empty or failed read also releases the segment, so no further read reaches this
      // extractor state.
      release();
    }

    // The pair carries the byte count and the sample time in microseconds, each -1 when it could
    // not be read.
    return Pair.create(size, pts);
  }

  @Override
  public final String toString() {
    long startTimeMicro = getStartTime();
    String mediaExtractorStr = String.valueOf(extractor);
    boolean ready = isReady();
    String hashCode = Integer.toHexString(hashCode());
    String tenXChannelId = this.source.channelId;

    return "Segment(tenXId=" + tenXChannelId + " id=" + startTimeMicro + " mediaExtractor="
        + mediaExtractorStr + " ready=" + ready + " hasCode=" + hashCode + ")";
  }
}
