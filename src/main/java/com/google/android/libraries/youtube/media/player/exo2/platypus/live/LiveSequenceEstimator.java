/*
 * Estimates the segment sequence number at a media time, assuming minSequenceNumber through
 * maxSequenceNumber evenly split the span from startTimeUs to endTimeUs. It returns -1 for an
 * inverted or negative range, a bound below LiveTimeline.MIN_TIME_US, a time outside the span, an
 * unset time, or a time equal to the flag-configured excluded position.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import j$.util.DesugarCollections;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.PlayerComponents;
import unnamed.SequenceEstimator;

public final class LiveSequenceEstimator implements SequenceEstimator {
  private final long excludedPositionUs;
  private final long startTimeUs;
  private final long endTimeUs;
  private final long minSequenceNumber;
  private final long maxSequenceNumber;

  public LiveSequenceEstimator(
      long startTimeUs, long endTimeUs, long minSequenceNumber,
      long maxSequenceNumber, PlayerComponents config) {

    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
    this.minSequenceNumber = minSequenceNumber;
    this.maxSequenceNumber = maxSequenceNumber;
    ExperimentConfig clientConfigProto = config.clientConfigSource.store.current().clientConfig;
    if (clientConfigProto == null) {
      clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
    }

    ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45382718L);
    // Read as a long only when the flag holds valueCase 2, otherwise 0; time 0 already fails the
    // start-bound check, so the default excludes nothing extra.
    this.excludedPositionUs = (configValue == null || configValue.valueCase != 2)
        ? 0 : (Long) configValue.value;
  }

  @Override
  public final long sequenceNumberAt(long timeUs) {
    long minSeq = this.minSequenceNumber;
    long maxSeq = this.maxSequenceNumber;
    if (minSeq > maxSeq) {
      return -1;
    }
    long startTime = this.startTimeUs;
    long endTime = this.endTimeUs;
    if ((startTime > endTime) || (minSeq < 0) || (maxSeq < 0)) {
      return -1;
    }
    long minTimeUs = LiveTimeline.MIN_TIME_US;
    if ((startTime < minTimeUs) || (endTime < minTimeUs)) {
      return -1;
    }
    if ((timeUs == this.excludedPositionUs) || (timeUs == -9223372036854775807L) || (timeUs > endTime) || (timeUs < startTime)) {
      return -1;
    }
    // Counts back from the end. Start 1,000,000, end 11,000,000 and sequences 100 to 109 give
    // 1,000,000 µs per segment; time 10,500,000 is 500,000 back, ceil 1, so 109. A time equal to
    // end gives ceil 0 and 110, which the min clamp turns into 109, and a time equal to start
    // gives 100.
    double avgSegDuration = (double) (endTime - startTime) / (maxSeq - minSeq + 1.0);
    double offsetFromEndTime = (double) (endTime - timeUs);
    long estimatedIndex = Math.max(minSeq, maxSeq + 1 - (long) Math.ceil(offsetFromEndTime / avgSegDuration));
    return Math.min(maxSeq, estimatedIndex);
  }
}
