/*
 * Builds one ScrollJankEvent proto from values captured at construction and a FrameStats snapshot,
 * then logs it through the InteractionEventLogger behind JankConfig.tracker. In debug mode it also
 * attaches a histogram with one entry per threshold. Every write calls copyOnWrite on the builder
 * before touching its instance, and every set field ORs its presence bit into bitField. Depending
 * on the logger's useDelayedEvents, the event is either queued as a delayed event with the
 * captured timestamp or built into a LogEvent and logged at once.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

final class JankEventTask implements Runnable {

  final String tag;
  final FrameStats stats;
  final int scrollType;
  final int jankType;
  final int frameRateType;
  final int durationBucket;
  final int maxDuration;
  final int frameTime;
  final int jankStat;
  final boolean wasFling;
  final long timestampMs;
  final JankConfig config;

  public JankEventTask(JankConfig config, String tag, FrameStats stats, int scrollType, int jankType, int frameRateType, int durationBucket, int maxDuration, int frameTime, int jankStat, boolean wasFling, long timestampMs) {
    this.tag = tag;
    this.stats = stats;
    this.scrollType = scrollType;
    this.jankType = jankType;
    this.frameRateType = frameRateType;
    this.durationBucket = durationBucket;
    this.maxDuration = maxDuration;
    this.frameTime = frameTime;
    this.jankStat = jankStat;
    this.wasFling = wasFling;
    this.timestampMs = timestampMs;
    this.config = config;
  }

  @Override
  public final void run() {
    ScrollJankEventBuilder nalBuilder = (ScrollJankEventBuilder) ScrollJankEvent.defaultInstance.createBuilder();
    nalBuilder.copyOnWrite();
    ScrollJankEvent info = (ScrollJankEvent) nalBuilder.instance;
    String tag = this.tag;
    // This is a null check: a null tag throws a NullPointerException before any field is stored.
    tag.getClass();
    info.bitField |= 1;
    info.tag = tag;
    nalBuilder.copyOnWrite();
    ScrollJankEvent info8 = (ScrollJankEvent) nalBuilder.instance;
    info8.bitField |= 2;
    // FrameStats keeps the count as a long; it is truncated to int here and reused for the
    // histogram.
    int frameCount = (int) stats.frameCount;
    info8.frameCount = frameCount;
    nalBuilder.copyOnWrite();
    ScrollJankEvent info2 = (ScrollJankEvent) nalBuilder.instance;
    info2.bitField |= 4;
    info2.scrollType = this.scrollType;
    nalBuilder.copyOnWrite();
    ScrollJankEvent info3 = (ScrollJankEvent) nalBuilder.instance;
    // jankType is one-based: 0 throws a NullPointerException through throw null, and the stored
    // value is one less, so 3 is stored as 2.
    int jankType = this.jankType;
    if (jankType == 0) {
      throw null;
    }
    info3.jankType = jankType - 1;
    info3.bitField |= 8;
    int frameRateType = this.frameRateType;
    nalBuilder.copyOnWrite();
    ScrollJankEvent info4 = (ScrollJankEvent) nalBuilder.instance;
    // frameRateType follows the same one-based rule as jankType.
    if (frameRateType == 0) {
      throw null;
    }
    info4.frameRateType = frameRateType - 1;
    info4.bitField |= 16;
    nalBuilder.copyOnWrite();
    ScrollJankEvent info5 = (ScrollJankEvent) nalBuilder.instance;
    info5.bitField |= 64;
    // flagged is always written as false, with its presence bit set.
    info5.flagged = false;
    JankConfig jankConfig = this.config;
    // The histogram is built only when JankConfig.isDebug is set.
    if (jankConfig.isDebug) {
      HistogramBuilder builder = (HistogramBuilder) Histogram.defaultInstance.createBuilder();
      builder.copyOnWrite();
      Histogram info6 = (Histogram) builder.instance;
      info6.bitField |= 1;
      info6.frameCount = frameCount;
      // There are six buckets, matching JANK_THRESHOLDS_MS, so each FrameStats array must have at
      // least six entries.
      for (int i = 0; i < 6; i++) {
        long frames = stats.sampleCounts[i];
        long duration = stats.totalDurations[i];
        long average = 0;
        // The integer average is guarded against zero frames: 120 ms over 5 frames gives 24, and 0
        // frames gives 0.
        if (frames > 0) {
          average = duration / frames;
        }
        int exceedCount = stats.jankCounts[i];
        int averageDuration = (int) average;
        // Buckets with no jank count and a zero average are left out of the histogram.
        if (exceedCount > 0 || averageDuration > 0) {
          HistogramEntryBuilder subBuilder = (HistogramEntryBuilder) HistogramEntry.defaultInstance.createBuilder();
          int threshold = JankConfig.JANK_THRESHOLDS_MS[i];
          subBuilder.copyOnWrite();
          HistogramEntry info7 = (HistogramEntry) subBuilder.instance;
          info7.bitField |= 1;
          info7.threshold = threshold;
          int count = stats.jankCounts[i];
          subBuilder.copyOnWrite();
          HistogramEntry info72 = (HistogramEntry) subBuilder.instance;
          info72.bitField |= 2;
          info72.count = count;
          subBuilder.copyOnWrite();
          HistogramEntry info73 = (HistogramEntry) subBuilder.instance;
          info73.bitField |= 4;
          info73.averageDuration = averageDuration;
          builder.copyOnWrite();
          Histogram info74 = (Histogram) builder.instance;
          HistogramEntry value = (HistogramEntry) subBuilder.build();
          value.getClass();
          ProtobufList list = info74.entries;
          // A protobuf list may be unmodifiable, so it is copied before the add.
          if (!list.isModifiable())
          {
            info74.entries = GeneratedMessageLite.mutableCopy(list);
          }
          info74.entries.add(value);
        }
      }
      Histogram histogram = (Histogram) builder.build();
      nalBuilder.copyOnWrite();
      ScrollJankEvent info14 = (ScrollJankEvent) nalBuilder.instance;
      histogram.getClass();
      info14.histogram = histogram;
      info14.bitField |= 256;
    }
    // A zero durationBucket leaves the field and bit 512 unset.
    if (durationBucket != 0) {
      nalBuilder.copyOnWrite();
      ScrollJankEvent info6 = (ScrollJankEvent) nalBuilder.instance;
      info6.bitField |= 512;
      info6.durationBucket = durationBucket;
    }
    // The stored jank type is zero-based, so the metric is chosen on the decremented value
    switch (jankType - 1) {
      // Jank type 3 reports frameTime as the primary metric.
      case 2: {
        int frameTime = this.frameTime;
        nalBuilder.copyOnWrite();
        ScrollJankEvent info6 = (ScrollJankEvent) nalBuilder.instance;
        info6.bitField |= 128;
        info6.primaryMetric = frameTime;
        break;
      }
      // Jank type 2 reports maxDuration; any other type leaves primaryMetric and bit 128 unset.
      case 1: {
        int maxDuration = this.maxDuration;
        nalBuilder.copyOnWrite();
        ScrollJankEvent info6 = (ScrollJankEvent) nalBuilder.instance;
        info6.bitField |= 128;
        info6.primaryMetric = maxDuration;
        break;
      }
    }
    // frameTime, maxDuration and jankStat are written on every path, whatever the primary metric
    // is.
    int frameTime = this.frameTime;
    nalBuilder.copyOnWrite();
    ScrollJankEvent info9 = (ScrollJankEvent) nalBuilder.instance;
    info9.bitField |= 1024;
    info9.frameTime = frameTime;
    int maxDuration = this.maxDuration;
    nalBuilder.copyOnWrite();
    ScrollJankEvent info10 = (ScrollJankEvent) nalBuilder.instance;
    info10.bitField |= 2048;
    info10.maxDuration = maxDuration;
    int jankStat = this.jankStat;
    nalBuilder.copyOnWrite();
    ScrollJankEvent info11 = (ScrollJankEvent) nalBuilder.instance;
    info11.bitField |= 4096;
    info11.jankStat = jankStat;
    // wasFling is set only when true, so false leaves bit 8192 clear.
    if (wasFling) {
      nalBuilder.copyOnWrite();
      ScrollJankEvent info12 = (ScrollJankEvent) nalBuilder.instance;
      info12.bitField |= 8192;
      info12.wasFling = true;
    }
    // tracker must be a DelegatingProvider with its delegate set, or an IllegalStateException is
    // thrown; the logger is resolved on every run.
    InjectProvider delegateFactory = ((DelegatingProvider) jankConfig.tracker).delegate;
    if (delegateFactory == null) {
      throw new IllegalStateException();
    }
    InteractionEventLogger trackerObj = (InteractionEventLogger) delegateFactory.get();
    if (trackerObj.useDelayedEvents) {
      // The unbuilt builder is handed over, the event time is replaced with the captured
      // timestamp, and the timeout comes from the event manager before the event is queued.
      TimedLogAction logAction = trackerObj.createEvent(nalBuilder, EventType.SCROLL_EVENT);
      logAction.eventTimeMillis = this.timestampMs;
      EventSink2 scribeEventManager = logAction.environment.eventManager;
      logAction.timeoutMs = scribeEventManager.getTimeoutMs();
      scribeEventManager.addEvent(logAction);
    } else {
      // On the immediate path, the built event becomes the LogEvent payload under case 125 and is
      // logged with options carrying the captured timestamp.
      LogEventBuilder b = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
      b.copyOnWrite();
      LogEvent info13 = (LogEvent) b.instance;
      ScrollJankEvent scrollEvent = (ScrollJankEvent) nalBuilder.build();
      scrollEvent.getClass();
      info13.payload = scrollEvent;
      info13.payloadCase = 125;
      LogEvent event = (LogEvent) b.build();
      long timestampMs = this.timestampMs;
      LogOptionsBuilder options = new LogOptionsBuilder();
      options.timestamp = timestampMs;
      options.initBits = 3;
      trackerObj.logEventWithOptions(event, options.build());
    }
  }
}
