/*
 * Abstract media chunk that keeps its own start, end and duration times and a data spec, and hands
 * them out through synchronized final getters.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;

public abstract class ClippedChunk extends BaseMediaChunk {
  protected long durationUs;
  protected long startTimeUs;
  protected long endTimeUs;
  /** Starts as the data spec held by the chunk. */
  protected DataSpec format = dataSpec;

  public ClippedChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      Format format,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long chunkIndex,
      long durationUs) {
    // The superclass gets zero for any start or end time equal to the sentinel
    // -9223372036854775807. The fields below keep the raw values, so the getters can still return
    // the sentinel.
    super(
        dataSource,
        dataSpec,
        format,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs == -9223372036854775807L ? 0L : startTimeUs,
        endTimeUs == -9223372036854775807L ? 0L : endTimeUs,
        chunkIndex,
        -9223372036854775807L,
        durationUs);
    this.durationUs = durationUs;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
  }

  /**
   * These getters lock on the chunk, so each read sees the value last written under the same lock.
   */
  public final synchronized long getEndTimeUs() {
    return endTimeUs;
  }

  public final synchronized long getClippedDurationUs() {
    return durationUs;
  }

  public final synchronized long getStartTimeUs() {
    return startTimeUs;
  }

  public final synchronized DataSpec getFormat() {
    return this.format;
  }
}
