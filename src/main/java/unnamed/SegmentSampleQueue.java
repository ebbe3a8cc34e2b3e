/*
 * Buffers one track's samples in a SampleQueueWrapper and tracks the MediaSegment entries (the
 * inherited segments list) that produced them, so samples can be dropped one segment at a time.
 * Incoming callbacks such as onFormat, onSample, onSampleData and onSegmentRequest write into the
 * queue and record where each segment's samples sit. The reader side uses peekSample, skipData and
 * isSampleQueueReady. discardIfNeeded and discardBufferedTo trim segments from the front, while
 * trySwitch and tryDiscardChunk cut one segment and everything after it. Reads, resets and cuts
 * hold the instance monitor, a stored error is read under lock, and many branches depend on
 * experiment flags whose lookup can block while the client config loads.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import j$.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableList;

/**
 * Each method here that removes entries from the segments list also discards, resets or rewinds
 * sampleQueue in the same call, unless the chunk has no samples. An edit to one side should be
 * matched on the other.
 */
public class SegmentSampleQueue extends SabrStreamBuffer {
   /**
    * Minimum spacing between two discards, in microseconds: the static block sets it to 3 ×
    * 1,000,000 = 3,000,000. shouldTriggerResync refuses a new discard while the position is less
    * than this far past lastDiscardUs.
    */
   static final long MIN_SWITCH_INTERVAL_US;
   public final ScheduledExecutorService scheduledExecutor;
   /**
    * Read once in the constructor from boolean experiment flag 45_881_123. It is false when
    * experiments is null or the flag is missing. When true, discardBufferedTo calls
    * bufferManager.trim() after each front discard that removed segments.
    */
   private final boolean shouldNotifyOnTrim;
   /**
    * The same allocator handed to the sample queue; it is kept here only so trim() can be called
    * on it.
    */
   private final SampleAllocator bufferManager;
   protected final SampleQueueWrapper sampleQueue;
   /**
    * Non-null only when the constructor got no DrmManager. In that case this proxy, built from the
    * cipher supplier and the inherited errorConsumer, is what the queue uses for DRM.
    */
   protected final DrmManagerProxy segmentHolder;
   /**
    * QueuedSegment entries waiting for a bufferListener. Access is guarded by synchronizing on
    * this list, not on the instance, and onSegmentRequest empties it as soon as a listener is
    * present.
    */
   protected final List pendingChunks = new ArrayList();
   /**
    * The 30-second task scheduled by maybeThrowDeferredError. clearSegments and onSkip cancel and
    * null it, and so does maybeThrowDeferredError once no error is stored.
    */
   protected ScheduledFuture retryFuture;
   /**
    * Read by allowsRecovery, and used to choose between the live and non-live hot-config fields in
    * maybeThrowDeferredError.
    */
   protected volatile boolean isLiveStream;
   /**
    * Playback position at which the buffered bytes first exceed targetBufferBytes, recomputed by
    * updateNextDiscardTime. Long.MAX_VALUE means there is no positive target or no segment, so the
    * threshold test in shouldTriggerResync cannot pass except at that exact value.
    */
   private volatile long nextDiscardThresholdUs = Long.MAX_VALUE;
   /**
    * Byte budget taken from the third argument of discardBufferedTo when that argument is
    * positive; otherwise it keeps its last value. shouldTriggerResync treats a different incoming
    * value as a reason to resync.
    */
   private volatile long targetBufferBytes;
   /**
    * Position of the last budgeted discard, as stored by discardBufferedTo. The initial value is
    * the sentinel that shouldTriggerResync reads as "no discard yet"; resetBuffer and
    * clearSegments restore it.
    */
   public volatile long lastDiscardUs = -9_223_372_036_854_775_807L;
   /**
    * Request id of the segment that supplied the latest -5 result from peekSample, or the
    * inherited requestId's id when no segment matches.
    */
   public volatile String lastSourceId = null;
   /**
    * Kept so clearSegments can reapply it after a queue reset. Every write is mirrored into
    * sampleQueue.startTimeUs.
    */
   protected long startPositionUs;
   public volatile BufferListener bufferListener;
   /**
    * Checked by maybeThrowDeferredError on its retry path: while an error is stored, a set flag
    * makes that call throw. It is cleared together with retryScheduled.
    */
   protected volatile boolean pendingRetry;
   /**
    * Stops maybeThrowDeferredError from scheduling a second retry task while one is outstanding.
    * It is not volatile, and in this class it is only touched inside synchronized blocks.
    */
   protected boolean retryScheduled;

   public SegmentSampleQueue(TrackType trackType, SampleAllocator bufferManager, DrmManager drmManager, TimeProvider timeProvider, ValueConsumer valueConsumer, long startPositionUs, long contentDurationUs, String sourceId, StreamContext streamContext, ExperimentsHolder experiments, Supplier cipherManagerSupplier, ScheduledExecutorService scheduledExecutor, RequestState parentRequestState, Long requestId, boolean isLiveStream) {
      super(
         trackType, valueConsumer, contentDurationUs, sourceId, streamContext, experiments, parentRequestState, requestId
      );
      // Without an external DrmManager the queue gets a DrmManagerProxy. With one, segmentHolder
      // stays null and the manager is passed straight to the queue.
      if (drmManager == null) {
         this.segmentHolder = new DrmManagerProxy(cipherManagerSupplier, this.errorConsumer);
         this.sampleQueue = new SampleQueueWrapper(bufferManager, this.segmentHolder, timeProvider);
      } else {
         this.segmentHolder = null;
         this.sampleQueue = new SampleQueueWrapper(bufferManager, drmManager, timeProvider);
      }

      // The field and the queue's startTimeUs are written as a pair here, in setStartPositionUs,
      // and again through clearSegments.
      this.startPositionUs = startPositionUs;
      this.sampleQueue.startTimeUs = startPositionUs;
      // A start at or within 10,000 µs of the content end sets pendingNotify up front; skipData
      // passes that flag to the queue as loadingFinished. Example: duration 60,000,000 and start
      // 59,992,000 give 59,992,000 >= 59,990,000, so the flag is set. A duration of 0 or less
      // skips the test.
      if (contentDurationUs > 0L && startPositionUs >= contentDurationUs + -10_000L) {
         this.pendingNotify = true;
      }

      this.scheduledExecutor = scheduledExecutor;
      this.isLiveStream = isLiveStream;
      this.bufferManager = bufferManager;
      boolean notifyOnTrim = false;
      if (experiments != null) {
         FlagSource flags = experiments.flags;
         if (flags.readCount + 557 >= 0) {
            boolean loaded = ConfigFlags.state.loaded;
         }

         boolean loaded = ConfigFlags.state.loaded;
         ConfigSource snapshot = flags.snapshot;
         if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
               experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            // Only a flag with valueCase 1 that holds true enables trim notification; any other
            // case leaves it off. The same pattern gates every boolean flag read below.
            ExperimentFlag trimFlag = (ExperimentFlag) experimentConfig.flags.get(45_881_123L);
            notifyOnTrim = trimFlag != null && trimFlag.valueCase == 1 && (Boolean) trimFlag.value;
         }
      }

      this.shouldNotifyOnTrim = notifyOnTrim;
   }

   // Finds the end time of the first segment at which the buffered size exceeds the target.
   private final void updateNextDiscardTime() {
      // The budget is matched against the segments in list order, so the threshold lands on the
      // earliest segment whose running total passes it. Example: budget 1000 and byte counts 400,
      // 500, 300 give totals 400, 900 and 1200, so the third segment's end time is used.
      long targetBytes = this.targetBufferBytes;
      long totalBytes = 0L;
      if (targetBytes > 0L) {
         List list = this.segments;
         if (!list.isEmpty()) {
            for (MediaSegment segment : (List<MediaSegment>) list) {
               totalBytes += (long) segment.unusedCounter.get();
               if (totalBytes <= targetBytes) {
                  continue;
               }

               this.nextDiscardThresholdUs = segment.endTimeUs();
               return;
            }

            // Every segment fit in the budget, so the threshold moves to the end of the last
            // segment.
            this.nextDiscardThresholdUs = ((MediaSegment) ListUtil.last(list)).endTimeUs();
            return;
         }
      }

      this.nextDiscardThresholdUs = Long.MAX_VALUE;
   }

   @Override
   public final void onSegmentsChanged() {
      // Keeps nextDiscardThresholdUs in step with the segment list each time the list changes.
      this.updateNextDiscardTime();
   }

   @Override
   public void onResponseHeaders(EmbeddedMetadata callback, MediaSegment segment) {
      super.onResponseHeaders(callback, segment);
      // The callback is parked on the segment. onSegmentRequest later copies these listeners into
      // a QueuedSegment and clears them.
      segment.listeners.add(callback);
   }

   @Override
   public void onReset() {
      // Only sets the flag; the segments and the queued samples are left as they are.
      this.sampleQueue.formatRequired = true;
   }

   @Override
   protected final void onSegmentRecovered(MediaSegment requestChunk, long incomingPtsUs) {
      PlaybackConfig config = this.config;
      if (config != null) {
         FlagSource flags = config.flags;
         int readCount = flags.readCount;
         if (readCount + 367 >= 0) {
            boolean loaded = ConfigFlags.state.loaded;
         }

         ConfigFlagState state = ConfigFlags.state;
         boolean loaded = state.loaded;
         LoadingConfigSource configSource = flags.configSource;
         if (configSource != null) {
            ClientConfig clientConfig;
            // When the config is not cached, this blocks on configFuture until it yields a result,
            // and a null result falls back to ClientConfig.DEFAULT_INSTANCE. A NullPointerException
            // from subscribe is rethrown as is. Any other non-fatal Throwable is passed to
            // ErrorReporter6.onError and then rethrown wrapped in a NullPointerException. Every
            // config read below repeats this same load.
            if (configSource.config == null) {
               bvkf loader = configSource.configFuture;
               Object fallback = ClientConfig.DEFAULT_INSTANCE;
               BlockingObserver holder = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  loader.e(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }

               Object result = holder.blockingGet();
               clientConfig = (ClientConfig) (result != null ? result : fallback);
            } else {
               clientConfig = configSource.config;
            }

            ExperimentConfig experimentConfig = clientConfig.experiments;
            if (experimentConfig == null) {
               experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag regressionFlag = (ExperimentFlag) experimentConfig.flags.get(45_842_276L);
            if (regressionFlag != null && regressionFlag.valueCase == 1 && (Boolean) regressionFlag.value) {
               TimeRangeOuterClass$TimeRange timeRange = requestChunk.timeRange;
               // The chunk start is FormatUtil.scaleToMicros of its time range. Example: a chunk
               // starting at 10,000,000 µs with an estimated duration of 5,000,000 µs ends at
               // 15,000,000. An incoming time of 14,000,000 is below 14,999,000 and counts as a
               // regression; 14,999,500 does not.
               if (incomingPtsUs < FormatUtil.scaleToMicros(timeRange.c, timeRange.e) + requestChunk.estimatedDurationUs() + -1000L) {
                  MediaLog.logWarning(
                     LogCategory.PLATYPUS,
                     "SampleHolder: timestamp regression on incoming segment push: incomingStartUs=%d, lastBufferedEndTimeUs=%d",
                     incomingPtsUs,
                     FormatUtil.scaleToMicros(timeRange.c, timeRange.e) + requestChunk.estimatedDurationUs()
                  );
                  if (this.canFallback(requestChunk, incomingPtsUs)) {
                     // A -1 index sends the case of a chunk with no samples to the branch below.
                     int sampleIndex = requestChunk.sampleIndexAt(incomingPtsUs);
                     if (sampleIndex != -1) {
                        SampleQueueWrapper queue = this.sampleQueue;
                        // Discarding starts no earlier than the read index (firstIndex +
                        // readPosition), so samples already handed to the reader stay. The bound
                        // check skips the discard when that start lies past the queue end
                        // (firstIndex + length). Example: sample index 40, read index 45 and queue
                        // end 50 discard from 45 onward.
                        int discardIndex = Math.max(sampleIndex, queue.firstIndex + queue.readPosition);
                        if (discardIndex <= queue.firstIndex + queue.length) {
                           queue.dataQueue.discardUpstreamTo(queue.discardSamplesFrom(discardIndex));
                        }

                        // The offset passed is relative to the chunk start. bufferedEnd is then
                        // rebuilt from the chunk's new estimated duration.
                        requestChunk.resetFromSample(sampleIndex, incomingPtsUs - FormatUtil.scaleToMicros(timeRange.c, timeRange.e));
                        this.bufferedEnd = FormatUtil.scaleToMicros(timeRange.c, timeRange.e) + requestChunk.estimatedDurationUs();
                        return;
                     }

                     if (!requestChunk.hasSamples()) {
                        // A chunk with no samples has nothing to rewind, so queued samples after
                        // the incoming time are dropped and the chunk's duration is fixed at the
                        // gap from its start. Example: start 10,000,000 and incoming time
                        // 12,000,000 store 2,000,000 and set bufferedEnd to 12,000,000.
                        this.sampleQueue.discardAfterUs(incomingPtsUs);
                        long durationUs = incomingPtsUs - FormatUtil.scaleToMicros(timeRange.c, timeRange.e);
                        requestChunk.durationFixed = true;
                        requestChunk.totalBytes.set(durationUs);
                        this.bufferedEnd = incomingPtsUs;
                        return;
                     }
                  } else {
                     readCount += 385;
                     if (readCount >= 0) {
                        boolean loadedAgain = state.loaded;
                     }

                     boolean loadedAgain = state.loaded;
                     ClientConfig recheckConfig;
                     if (configSource.config == null) {
                        bvkf loader = configSource.configFuture;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                           loader.e(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           Exceptions.throwIfFatal(e);
                           ErrorReporter6.onError(e);
                           NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           wrapped.initCause(e);
                           throw wrapped;
                        }

                        Object result = holder.blockingGet();
                        recheckConfig = (ClientConfig) (result != null ? result : fallback);
                     } else {
                        recheckConfig = configSource.config;
                     }

                     ExperimentConfig recheckExperiments = recheckConfig.experiments;
                     if (recheckExperiments == null) {
                        recheckExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     // Without canFallback's approval, truncation needs flag 45_883_505 and an
                     // incoming time more than 1,000 µs past the chunk start. The queue's last
                     // queued time must also be more than 1,000 µs before the chunk's expected
                     // end, and the chunk must have samples.
                     ExperimentFlag truncateFlag = (ExperimentFlag) recheckExperiments.flags.get(45_883_505L);
                     if (truncateFlag != null
                        && truncateFlag.valueCase == 1
                        && (Boolean) truncateFlag.value
                        && incomingPtsUs > FormatUtil.scaleToMicros(timeRange.c, timeRange.e) + 1000L) {
                        SampleQueueWrapper queue = this.sampleQueue;
                        if (queue.lastQueuedTimeUs() < FormatUtil.scaleToMicros(timeRange.c, timeRange.e) + requestChunk.estimatedDurationUs() + -1000L
                           && requestChunk.hasSamples()) {
                           // The search is bounded by the read index and the last queued time.
                           // Only an index strictly before the queue end is cut, and the chunk
                           // drops its own records from the same index so the chunk and the queue
                           // stay aligned.
                           int sampleIndex = requestChunk.findSampleIndex(incomingPtsUs, queue.firstIndex + queue.readPosition, queue.lastQueuedTimeUs());
                           if (sampleIndex != -1 && sampleIndex < queue.firstIndex + queue.length) {
                              queue.dataQueue.discardUpstreamTo(queue.discardSamplesFrom(sampleIndex));
                              requestChunk.discardFrom(sampleIndex);
                              this.bufferedEnd = FormatUtil.scaleToMicros(timeRange.c, timeRange.e) + requestChunk.estimatedDurationUs();
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   protected final boolean canFallback(MediaSegment incomingChunk, long incomingPtsUs) {
      PlaybackConfig config = this.config;
      boolean allowed = false;
      if (config != null) {
         FlagSource flags = config.flags;
         if (flags.readCount + 367 >= 0) {
            boolean loaded = ConfigFlags.state.loaded;
         }

         boolean loaded = ConfigFlags.state.loaded;
         LoadingConfigSource configSource = flags.configSource;
         if (configSource != null) {
            ClientConfig clientConfig;
            if (configSource.config == null) {
               bvkf loader = configSource.configFuture;
               Object fallback = ClientConfig.DEFAULT_INSTANCE;
               BlockingObserver holder = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  loader.e(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }

               Object result = holder.blockingGet();
               clientConfig = (ClientConfig) (result != null ? result : fallback);
            } else {
               clientConfig = configSource.config;
            }

            ExperimentConfig experimentConfig = clientConfig.experiments;
            if (experimentConfig == null) {
               experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag regressionFlag = (ExperimentFlag) experimentConfig.flags.get(45_842_276L);
            if (regressionFlag != null && regressionFlag.valueCase == 1 && (Boolean) regressionFlag.value) {
               TimeRangeOuterClass$TimeRange timeRange = incomingChunk.timeRange;
               if (incomingPtsUs > FormatUtil.scaleToMicros(timeRange.c, timeRange.e) + 1000L
                  && incomingPtsUs > this.sampleQueue.lastQueuedTimeUs()
                  && (incomingChunk.sampleIndexAt(incomingPtsUs) != -1 || !incomingChunk.hasSamples())) {
                  allowed = true;
               }
            }
         }
      }

      return allowed;
   }

   @Override
   public final boolean allowsRecovery() {
      return this.isLiveStream;
   }

   public long getBufferLimit() {
      // Delegates to the queue's buffered position without taking the monitor, unlike
      // getReadPositionUs.
      return this.sampleQueue.bufferedPositionUs();
   }

   public synchronized long getReadPositionUs() {
      return this.sampleQueue.readTimeUs();
   }

   /**
    * Runs the checks without the monitor and locks only to discard. The second and third arguments
    * reach shouldTriggerResync as its first and second. discardBufferedTo stores that same pair as
    * lastDiscardUs and targetBufferBytes, so each resync test compares fresh values with the ones
    * saved by the previous discard.
    */
   public void discardIfNeeded(long requestPositionUs, long vodTimeoutMs, long currentPlaybackPositionUs) {
      if (requestPositionUs >= this.nextSegmentStart || this.shouldTriggerResync(vodTimeoutMs, currentPlaybackPositionUs)) {
         synchronized (this) {
            this.discardBufferedTo(requestPositionUs, vodTimeoutMs, currentPlaybackPositionUs);
         }
      }
   }

   /**
    * Acts on a stored parse error only when the hot config's n field is set; otherwise it goes
    * straight to the queue's own maybeThrowError. With no stored error, any scheduled retry is
    * cancelled. With an error, the live or non-live ignore field (u or t) can skip it. The
    * matching retry field (s or r) then decides between throwing at once and waiting, and the wait
    * ends in an IOException once pendingRetry is set.
    */
   public void maybeThrowDeferredError() {
      try {
         LoadingConfigSource configSource = this.config.configSource;
         ClientConfig clientConfig;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            try {
               SubscribeHook hook = ErrorReporter6.onSubscribeHook;
               loader.e(holder);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }

            Object result = holder.blockingGet();
            clientConfig = (ClientConfig) (result != null ? result : fallback);
         } else {
            clientConfig = configSource.config;
         }

         MediaConfig mediaConfig = clientConfig.mediaConfig;
         MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).hotConfig;
         if ((hotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig).n) {
            synchronized (this) {
               Throwable error;
               // The error is guarded by lock, a separate monitor from the instance, so it is
               // copied out before use.
               synchronized (this.lock) {
                  error = this.error;
               }

               if (error == null) {
                  if (this.retryScheduled || this.pendingRetry) {
                     this.retryScheduled = false;
                     this.pendingRetry = false;
                     ScheduledFuture future = this.retryFuture;
                     if (future != null) {
                        future.cancel(false);
                        this.retryFuture = null;
                     }
                  }
               } else {
                  boolean isLive = this.isLiveStream;
                  PlaybackConfig config = this.config;
                  boolean ignoreError;
                  LoadingConfigSource modeSource = config.configSource;
                  ClientConfig modeConfig;
                  if (modeSource.config == null) {
                     bvkf loader = modeSource.configFuture;
                     Object fallback = ClientConfig.DEFAULT_INSTANCE;
                     BlockingObserver holder = new FirstValueObserver();
                     try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        loader.e(holder);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                     }

                     Object result = holder.blockingGet();
                     modeConfig = (ClientConfig) (result != null ? result : fallback);
                  } else {
                     modeConfig = modeSource.config;
                  }

                  MediaConfig modeMediaConfig = modeConfig.mediaConfig;
                  MediaFetchHotConfigOuterClass$MediaFetchHotConfig modeHotConfig = (modeMediaConfig == null ? MediaConfig.defaultInstance : modeMediaConfig).hotConfig;
                  // u is read for live streams and t for the rest. A true value skips the error
                  // for this call without clearing it, so a later call sees it again.
                  if (isLive) {
                     ignoreError = (modeHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance()
                        : modeHotConfig).u;
                  } else {
                     ignoreError = (modeHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance()
                        : modeHotConfig).t;
                  }

                  if (!ignoreError) {
                     boolean isLiveAgain = this.isLiveStream;
                     PlaybackConfig retryPlaybackConfig = this.config;
                     boolean allowRetry;
                     LoadingConfigSource retrySource = retryPlaybackConfig.configSource;
                     ClientConfig retryConfig;
                     if (retrySource.config == null) {
                        bvkf loader = retrySource.configFuture;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                           loader.e(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           Exceptions.throwIfFatal(e);
                           ErrorReporter6.onError(e);
                           NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           wrapped.initCause(e);
                           throw wrapped;
                        }

                        Object result = holder.blockingGet();
                        retryConfig = (ClientConfig) (result != null ? result : fallback);
                     } else {
                        retryConfig = retrySource.config;
                     }

                     MediaConfig retryMediaConfig = retryConfig.mediaConfig;
                     MediaFetchHotConfigOuterClass$MediaFetchHotConfig retryHotConfig = (retryMediaConfig == null ? MediaConfig.defaultInstance : retryMediaConfig).hotConfig;
                     // s is read for live streams and r for the rest. A false value throws at
                     // once, with the stored error as the cause.
                     if (isLiveAgain) {
                        allowRetry = (retryHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance()
                           : retryHotConfig).s;
                     } else {
                        allowRetry = (retryHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance()
                           : retryHotConfig).r;
                     }

                     if (!allowRetry) {
                        throw new IOException("Deferred parse error", error);
                     }

                     // Gives the buffer a grace period before the deferred error is surfaced.
                     if (this.bufferedEnd - this.sampleQueue.lastQueuedTimeUs() <= 120_000L && !this.retryScheduled) {
                        this.retryScheduled = true;
                        this.retryFuture = this.scheduledExecutor
                           .schedule(TaskWrapper.wrap(new ReadyFlagSetter(this)), 30L, TimeUnit.SECONDS);
                     }

                     // Until pendingRetry is set, the call returns without throwing and the error
                     // stays stored.
                     if (this.pendingRetry) {
                        throw new IOException("Deferred parse error", error);
                     }
                  }
               }
            }
         }

         // Reached whenever no deferred error was thrown, including when it was ignored; the
         // queue's own error check always comes last.
         this.sampleQueue.maybeThrowError();
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Drops every sample up to the end and releases the DRM session with the queue's eventSource.
    * drmSession and drmFormat are then nulled, so a second call finds no session to release. The
    * segments list and bufferedEnd are not touched.
    */
   public synchronized void releaseSampleQueue() {
      SampleQueueWrapper queue = this.sampleQueue;
      queue.dataQueue.discardDownstreamTo(queue.discardToEnd());
      DrmSessionHandle session = queue.drmSession;
      if (session != null) {
         session.release(queue.eventSource);
         queue.drmSession = null;
         queue.drmFormat = null;
      }
   }

   /**
    * Unlike clearSegments, this releases the DRM session explicitly. It leaves the stored error
    * and the retry state alone and does not reapply startPositionUs.
    */
   public synchronized void resetBuffer() {
      this.segments.clear();
      this.pendingNotify = false;
      this.bufferedEnd = 0L;
      SampleQueueWrapper queue = this.sampleQueue;
      queue.reset(true);
      DrmSessionHandle session = queue.drmSession;
      if (session != null) {
         session.release(queue.eventSource);
         queue.drmSession = null;
         queue.drmFormat = null;
      }

      this.notifyBufferChanged();
      this.lastDiscardUs = -9_223_372_036_854_775_807L;
   }

   /**
    * Sets pendingNotify when the position is at or within 10,000 µs of the inherited startTime,
    * but never clears it; resetBuffer, clearSegments and trySwitch clear it themselves. A
    * startTime of 0 or less skips the test.
    */
   public synchronized void setStartPositionUs(long requestPositionUs) {
      this.startPositionUs = requestPositionUs;
      this.sampleQueue.startTimeUs = requestPositionUs;
      if (this.startTime > 0L && requestPositionUs >= this.startTime + -10_000L) {
         this.pendingNotify = true;
      }
   }

   public synchronized boolean isSampleQueueReady() {
      return this.sampleQueue.isReady(this.pendingNotify);
   }

   /**
    * Returns the chunk start, or the smaller of the chunk start and chunk.minTimeUs when flag
    * 45_845_533 or 45_883_505 is on and minTimeUs is set. With no config, no config source, or
    * both flags off, minTimeUs is ignored. Example: start 10,000,000 and minTimeUs 9,960,000 give
    * 9,960,000; a minTimeUs equal to the sentinel gives 10,000,000.
    */
   protected final long getChunkStartTimeUs(MediaSegment chunk) {
      PlaybackConfig config = this.config;
      if (config != null) {
         FlagSource flags = config.flags;
         int readCount = flags.readCount;
         if (readCount + 369 >= 0) {
            boolean loaded = ConfigFlags.state.loaded;
         }

         ConfigFlagState state = ConfigFlags.state;
         boolean loaded = state.loaded;
         LoadingConfigSource configSource = flags.configSource;
         useMinTime: {
            if (configSource != null) {
               ClientConfig clientConfig;
               if (configSource.config == null) {
                  bvkf loader = configSource.configFuture;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  BlockingObserver holder = new FirstValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                     loader.e(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object result = holder.blockingGet();
                  clientConfig = (ClientConfig) (result != null ? result : fallback);
               } else {
                  clientConfig = configSource.config;
               }

               ExperimentConfig experimentConfig = clientConfig.experiments;
               if (experimentConfig == null) {
                  experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
               }

               ExperimentFlag minTimeFlag = (ExperimentFlag) experimentConfig.flags.get(45_845_533L);
               if (minTimeFlag != null && minTimeFlag.valueCase == 1 && (Boolean) minTimeFlag.value) {
                  // Leaving the labelled block skips the second flag check and goes straight to
                  // the minTimeUs comparison.
                  break useMinTime;
               }
            }

            readCount += 385;
            if (readCount >= 0) {
               boolean loadedAgain = state.loaded;
            }

            boolean loadedAgain = state.loaded;
            if (configSource == null) {
               TimeRangeOuterClass$TimeRange timeRange = chunk.timeRange;
               return FormatUtil.scaleToMicros(timeRange.c, timeRange.e);
            }

            ClientConfig clientConfig;
            if (configSource.config == null) {
               bvkf loader = configSource.configFuture;
               Object fallback = ClientConfig.DEFAULT_INSTANCE;
               BlockingObserver holder = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  loader.e(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }

               Object result = holder.blockingGet();
               clientConfig = (ClientConfig) (result != null ? result : fallback);
            } else {
               clientConfig = configSource.config;
            }

            ExperimentConfig experimentConfig = clientConfig.experiments;
            if (experimentConfig == null) {
               experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag truncateFlag = (ExperimentFlag) experimentConfig.flags.get(45_883_505L);
            if (truncateFlag == null || truncateFlag.valueCase != 1 || !(Boolean) truncateFlag.value) {
               TimeRangeOuterClass$TimeRange timeRange = chunk.timeRange;
               return FormatUtil.scaleToMicros(timeRange.c, timeRange.e);
            }
         }

         long minTimeUs = chunk.minTimeUs;
         if (minTimeUs != -9_223_372_036_854_775_807L) {
            TimeRangeOuterClass$TimeRange timeRange = chunk.timeRange;
            return Math.min(FormatUtil.scaleToMicros(timeRange.c, timeRange.e), minTimeUs);
         }

         TimeRangeOuterClass$TimeRange timeRange = chunk.timeRange;
         return FormatUtil.scaleToMicros(timeRange.c, timeRange.e);
      }

      TimeRangeOuterClass$TimeRange timeRange = chunk.timeRange;
      return FormatUtil.scaleToMicros(timeRange.c, timeRange.e);
   }

   /**
    * Drops segments from the front of the list together with their samples. The time-based cut is
    * the index at the smaller of the request position and the last queued time, so it never aims
    * past the queued data. A positive byte budget can push the cut further. The budget is stored,
    * with the second argument, for shouldTriggerResync, and only as many segments before the
    * second argument's index are kept as fit in it. discardIfNeeded calls this under the instance
    * monitor.
    */
   final void discardBufferedTo(long requestPositionUs, long vodTimeoutMs, long currentPlaybackPositionUs) {
      SampleQueueWrapper queue = this.sampleQueue;
      long lastQueuedUs = queue.lastQueuedTimeUs();
      int discardIndex = this.indexOfTime(Math.min(requestPositionUs, lastQueuedUs));
      long totalBytes = 0L;
      if (currentPlaybackPositionUs > 0L) {
         this.targetBufferBytes = currentPlaybackPositionUs;
         this.lastDiscardUs = vodTimeoutMs;
         int keepIndex = this.indexOfTime(Math.min(vodTimeoutMs, lastQueuedUs));
         // Walks back from the keep index until the kept segments exceed the target size.
         findKeepIndex: {
            if (keepIndex > 0) {
               do {
                  if (--keepIndex < 0) {
                     keepIndex = 0;
                     break findKeepIndex;
                  }

                  totalBytes += (long) ((MediaSegment) this.segments.get(keepIndex)).unusedCounter.get();
               } while (totalBytes <= currentPlaybackPositionUs);

               // The segment that pushed the total over the budget is dropped too, hence the
               // increment. Example: starting at index 4, with sizes 400, 500 and 300 at indexes
               // 3, 2 and 1 and a budget of 1000, the totals 400, 900 and 1200 stop at index 1.
               // keepIndex becomes 2, so segments 0 and 1 go. If every earlier segment fits,
               // keepIndex ends at 0 and nothing extra is dropped.
               keepIndex++;
            }
         }

         // The larger index wins, so the budget can only add to the time-based cut, never shrink
         // it.
         discardIndex = Math.max(discardIndex, keepIndex);
      }

      // The queue is cut at the start of the first kept segment, as getChunkStartTimeUs reports
      // it, before the entries are removed, so queued samples ahead of that segment go with the
      // entries. A cut index of 0 removes nothing but still refreshes the threshold below.
      if (discardIndex > 0) {
         List list = this.segments;
         long chunkStartUs = this.getChunkStartTimeUs((MediaSegment) list.get(discardIndex));
         queue.dataQueue.discardDownstreamTo(queue.discardTo(chunkStartUs, false));
         list.subList(0, discardIndex).clear();
         this.notifyBufferChanged();
         if (this.shouldNotifyOnTrim) {
            this.bufferManager.trim();
         }
      }

      this.updateNextDiscardTime();
   }

   /**
    * For each queued segment, finds the FormatStreamModel that matches its format id and applies
    * the segment's embedded metadata to the player; without a match it posts a fallback error
    * instead. bufferListener is cast to SabrPlaybackDelegate, so any other listener type throws
    * ClassCastException. An unmatched format does not stop the loop.
    */
   public final void dispatchPendingSegments(List segments) {
      if (this.bufferListener != null) {
         for (PendingSegment pending : (List<PendingSegment>) segments) {
            MediaSegment request = pending.getRequest();
            BufferListener listener = this.bufferListener;
            TrackType trackType = this.trackType;
            FormatIdOuterClass$FormatId formatId = request.formatId;
            long sequenceNumber = request.startTimeUs;
            TimeRangeOuterClass$TimeRange timeRange = request.timeRange;
            TimeUnit unit = TimeUnit.MICROSECONDS;
            // Example: a chunk start of 12,345,678 µs gives 12,345 ms.
            long startMs = FormatUtil.scaleToMicros(timeRange.c, timeRange.e) / 1000L;
            long startTime = pending.getStartTime();
            List dataSource = pending.getDataSource();
            SabrPlaybackDelegate delegate = (SabrPlaybackDelegate) listener;
            AbrMode formatSource = delegate.playerState.formatSource;
            // Ordinal 0 searches the client's selected audio or video streams (none for other
            // track types); ordinal 1 searches the stream config's formats; any other ordinal
            // raises an AssertionError. The labelled break keeps the first match, and falling out
            // of the loop sets model to null.
            int ordinal = formatSource.getType().ordinal();
            FormatStreamModel model;
            findModel: {
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     throw new AssertionError(formatSource.getType());
                  }

                  model = FormatUtil.findFormat(formatId, delegate.playerState.streamConfig.formats);
               } else {
                  StreamSelection selection = ((ClientFormatSelection) formatSource.getSelection()).streamSelectionResult;
                  FormatStreamModel[] streams;
                  if (trackType == TrackType.TRACK_TYPE_AUDIO) {
                     streams = selection.audioStreams;
                  } else if (trackType == TrackType.TRACK_TYPE_VIDEO) {
                     streams = selection.videoStreams;
                  } else {
                     streams = new FormatStreamModel[0];
                  }

                  int length = streams.length;
                  if (length != 0) {
                     for (int i = 0; i < length; i++) {
                        model = streams[i];
                        if (FormatUtil.matchesFormat(formatId, model)) {
                           break findModel;
                        }
                     }
                  }

                  model = null;
               }
            }

            if (model != null) {
               StallHandler stallHandler = delegate.playbackState.stallHandler;
               // A pending stall is closed with this segment's start time and reported once,
               // because pending is cleared before report runs.
               if (stallHandler != null && stallHandler.pending) {
                  stallHandler.startTime = startTime;
                  stallHandler.pending = false;
                  stallHandler.report();
               }

               if (!delegate.playerState.playerConfig.disposed) {
                  try {
                     PlayerHandle player = ((SabrPlaybackDelegate) listener).playerState.player;
                     EmbeddedMetadata[] metadata = (EmbeddedMetadata[]) dataSource.toArray(new EmbeddedMetadata[0]);
                     PlayerHandle target = ((PlayerImpl) player).delegate;
                     // On success the loop moves on. The catch below acts only when the failure
                     // asks to block.
                     target.applyMetadata(model, sequenceNumber, startMs, metadata);
                     continue;
                  } catch (MetadataException failure) {
                     if (failure.shouldBlock()) {
                        delegate.playerState.eventLogger.logEvent("block", StringConcat.concatTwoLongs(sequenceNumber, startMs, "start:", ",seq:"));
                        // Under CommandLock the delegate is told about the block, and the
                        // segment's sequence number is dropped from all three buffers. A disposed
                        // BufferManager gets an ErrorEvent instead.
                        synchronized (CommandLock.class) {
                           ((SabrPlaybackDelegate) listener).onBlockedSegment();
                           BufferManager segmentBuffers = ((SabrPlaybackDelegate) listener).bufferManager;
                           if (segmentBuffers.disposed) {
                              ValueConsumer errorConsumer = segmentBuffers.errorConsumer;
                              List details = new ArrayList<>();
                              details.add(new StringBuilder().append('c').append('.')
                                 .append("discardFromBufferSegmentWithSeqNum with disposed BufferManager")
                                 .toString());
                              errorConsumer.accept(new ErrorEvent(5, null, details));
                           } else {
                              segmentBuffers.primaryBuffer.discardSequence(sequenceNumber);
                              segmentBuffers.secondaryBuffer.discardSequence(sequenceNumber);
                              segmentBuffers.tertiaryBuffer.discardSequence(sequenceNumber);
                           }
                        }
                     }
                  }
               }

               continue;
            }

            if (!delegate.playerState.playerConfig.disposed) {
               ErrorBuilder errorBuilder = new ErrorBuilder("player.exception");
               LiveMediaPeriod playbackState = delegate.playbackState;
               long currentPositionUs = playbackState.currentPositionUs;
               Long startPositionUs = playbackState.startPositionUs;
               long positionMs = 0L;
               long defaultPositionUs;
               // The default is worked out first only to compare it with the current position; the
               // same lookup is repeated below to pick the recorded value.
               if (startPositionUs == null) {
                  FlagSource flags = playbackState.experiments.flags;
                  if (flags.altReadCount + 9 >= 0) {
                     boolean loaded = ConfigFlags.state.loaded;
                  }

                  boolean loaded = ConfigFlags.state.loaded;
                  ConfigSource snapshot = flags.snapshot;
                  if (snapshot != null) {
                     ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                     if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     ExperimentFlag positionFlag = (ExperimentFlag) experimentConfig.flags.get(45_382_718L);
                     if (positionFlag != null && positionFlag.valueCase == 2) {
                        defaultPositionUs = (Long) positionFlag.value;
                     } else {
                        defaultPositionUs = 0L;
                     }
                  } else {
                     defaultPositionUs = 0L;
                  }
               } else {
                  defaultPositionUs = startPositionUs;
               }

               // When the current position equals the default (the explicit start position, else
               // the long value of flag 45_382_718, else 0), that default is recorded as is.
               // Otherwise the current position is divided by 1000, and Long.MAX_VALUE passes
               // through unchanged. Example: current 5,000,000 with default 0 records 5,000.
               if (currentPositionUs == defaultPositionUs) {
                  if (startPositionUs == null) {
                     FlagSource flags = playbackState.experiments.flags;
                     if (flags.altReadCount + 9 >= 0) {
                        boolean loaded = ConfigFlags.state.loaded;
                     }

                     boolean loaded = ConfigFlags.state.loaded;
                     ConfigSource snapshot = flags.snapshot;
                     if (snapshot != null) {
                        ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                        if (experimentConfig == null) {
                           experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }

                        ExperimentFlag positionFlag = (ExperimentFlag) experimentConfig.flags.get(45_382_718L);
                        if (positionFlag != null && positionFlag.valueCase == 2) {
                           positionMs = (Long) positionFlag.value;
                        }
                     }
                  } else {
                     positionMs = startPositionUs;
                  }
               } else {
                  positionMs = Long.MAX_VALUE;
                  if (currentPositionUs != Long.MAX_VALUE) {
                     TimeUnit positionUnit = TimeUnit.MICROSECONDS;
                     positionMs = currentPositionUs / 1000L;
                  }
               }

               errorBuilder.details = Optional.of(positionMs);
               errorBuilder.message = "c.NoMatchingFormatForFormatIdOnEmbeddedMetadata";
               // The format id's c, e and d fields are joined with underscores into the message.
               errorBuilder.appendMessage("fmt." + formatId.c + "_" + formatId.e + "_" + formatId.d);
               AbrMode currentFormatSource = delegate.playerState.formatSource;
               FormatStreamModel[] streams;
               if (currentFormatSource.getMode() == AbrServerMode.CLIENT) {
                  StreamSelection selection = ((ClientFormatSelection) currentFormatSource.getSelection()).streamSelectionResult;
                  if (trackType == TrackType.TRACK_TYPE_AUDIO) {
                     streams = selection.audioStreams;
                  } else if (trackType == TrackType.TRACK_TYPE_VIDEO) {
                     streams = selection.videoStreams;
                  } else {
                     streams = new FormatStreamModel[0];
                  }
               } else {
                  streams = new FormatStreamModel[0];
               }

               // Only client-selected audio or video streams are listed. In any other mode the
               // array stays empty and nothing is added.
               if (streams.length != 0) {
                  errorBuilder.appendMessage("a.".concat(String.valueOf(SabrPlaybackDelegate.formatIdsToKey(formatId, Arrays.asList(streams)))));
               }

               PlatypusErrorHandler fallbackHandler = delegate.fallbackHandler;
               PlaybackError error = errorBuilder.build();
               PlayerState playerState = delegate.playerState;
               // A RuntimeException from postFallback is reported through the handler instead of
               // escaping the loop.
               try {
                  fallbackHandler.postFallback(error, new FallbackConfig(100000, false, false, false), playerState);
               } catch (RuntimeException e) {
                  fallbackHandler.reportError(e, playerState.player);
               }
            }
         }
      }
   }

   /**
    * Decides whether the chunk and everything after it can be cut, discarding its samples from the
    * queue when it can. A chunk with no samples returns true with the queue untouched. With flag
    * 45_845_533 or 45_883_505 on, the chunk's first sample index drives the decision; otherwise,
    * or with no config or config source, only times are compared. False comes back only when the
    * chunk reaches back into queued data and isHead is false.
    */
   protected final boolean tryDiscardChunk(MediaSegment chunk, int index, boolean isHead) {
      int sampleCount = chunk.sampleCount.get();
      boolean discarded = true;
      if (sampleCount > 0) {
         long chunkStartUs = this.getChunkStartTimeUs(chunk);
         PlaybackConfig config = this.config;
         notDiscarded: {
            timeBased: {
               if (config != null) {
                  FlagSource flags = config.flags;
                  int readCount = flags.readCount;
                  if (readCount + 369 >= 0) {
                     boolean loaded = ConfigFlags.state.loaded;
                  }

                  ConfigFlagState state = ConfigFlags.state;
                  boolean loaded = state.loaded;
                  LoadingConfigSource configSource = flags.configSource;
                  indexBased: {
                     if (configSource != null) {
                        ClientConfig clientConfig;
                        if (configSource.config == null) {
                           bvkf loader = configSource.configFuture;
                           Object fallback = ClientConfig.DEFAULT_INSTANCE;
                           BlockingObserver holder = new FirstValueObserver();
                           try {
                              SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                              loader.e(holder);
                           } catch (NullPointerException e) {
                              throw e;
                           } catch (Throwable e) {
                              Exceptions.throwIfFatal(e);
                              ErrorReporter6.onError(e);
                              NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                              wrapped.initCause(e);
                              throw wrapped;
                           }

                           Object result = holder.blockingGet();
                           clientConfig = (ClientConfig) (result != null ? result : fallback);
                        } else {
                           clientConfig = configSource.config;
                        }

                        ExperimentConfig experimentConfig = clientConfig.experiments;
                        if (experimentConfig == null) {
                           experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }

                        ExperimentFlag minTimeFlag = (ExperimentFlag) experimentConfig.flags.get(45_845_533L);
                        if (minTimeFlag != null && minTimeFlag.valueCase == 1 && (Boolean) minTimeFlag.value) {
                           break indexBased;
                        }
                     }

                     readCount += 385;
                     if (readCount >= 0) {
                        boolean loadedAgain = state.loaded;
                     }

                     boolean loadedAgain = state.loaded;
                     if (configSource == null) {
                        break timeBased;
                     }

                     ClientConfig clientConfig;
                     if (configSource.config == null) {
                        bvkf loader = configSource.configFuture;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                           loader.e(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           Exceptions.throwIfFatal(e);
                           ErrorReporter6.onError(e);
                           NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           wrapped.initCause(e);
                           throw wrapped;
                        }

                        Object result = holder.blockingGet();
                        clientConfig = (ClientConfig) (result != null ? result : fallback);
                     } else {
                        clientConfig = configSource.config;
                     }

                     ExperimentConfig experimentConfig = clientConfig.experiments;
                     if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     ExperimentFlag truncateFlag = (ExperimentFlag) experimentConfig.flags.get(45_883_505L);
                     if (truncateFlag == null || truncateFlag.valueCase != 1 || !(Boolean) truncateFlag.value) {
                        break timeBased;
                     }
                  }

                  int firstSampleIndex = chunk.firstSampleIndex();
                  SampleQueueWrapper queue = this.sampleQueue;
                  // The chunk overlaps samples that were already read.
                  if (firstSampleIndex != -1 ? firstSampleIndex < queue.firstIndex + queue.readPosition : chunkStartUs <= queue.lastQueuedTimeUs()) {
                     // Only the head chunk may cut into samples already read. The read position is
                     // rewound to firstIndex before the cut and set to the new queue end after it,
                     // and startTimeUs takes the last queued time from before the cut.
                     if (isHead) {
                        long lastQueuedUs = queue.lastQueuedTimeUs();
                        queue.setReadPosition(queue.firstIndex);
                        if (firstSampleIndex != -1) {
                           int firstIndex = queue.firstIndex;
                           // The first sample index is used only when it lies within firstIndex to
                           // firstIndex + length; outside that range the time checks below decide.
                           if (firstSampleIndex >= firstIndex && firstSampleIndex <= firstIndex + queue.length) {
                              queue.dataQueue.discardUpstreamTo(queue.discardSamplesFrom(firstSampleIndex));
                              queue.setReadPosition(queue.firstIndex + queue.length);
                              queue.startTimeUs = lastQueuedUs;
                              return discarded;
                           }
                        }

                        // Without a usable index, a chunk that starts after the last queued time
                        // drops only the samples after its start, and at list index 0 the whole
                        // queue from firstIndex is dropped. Otherwise no samples are discarded,
                        // yet the read position still jumps to the queue end.
                        if (chunkStartUs > queue.lastQueuedTimeUs()) {
                           queue.discardAfterUs(chunkStartUs);
                        } else if (index == 0) {
                           int firstIndex = queue.firstIndex;
                           queue.dataQueue.discardUpstreamTo(queue.discardSamplesFrom(firstIndex));
                        }

                        queue.setReadPosition(queue.firstIndex + queue.length);
                        queue.startTimeUs = lastQueuedUs;
                        return discarded;
                     }

                     break notDiscarded;
                  }

                  // No overlap with read samples: the cut is made at the chunk's first sample
                  // index when it is at or before the queue end. Otherwise it falls back to a time
                  // cut, which removes nothing unless the chunk starts after the last queued time;
                  // either way the result is true.
                  if (firstSampleIndex != -1) {
                     if (firstSampleIndex <= queue.firstIndex + queue.length) {
                        queue.dataQueue.discardUpstreamTo(queue.discardSamplesFrom(firstSampleIndex));
                        return discarded;
                     }
                  }

                  if (chunkStartUs > queue.lastQueuedTimeUs()) {
                     queue.discardAfterUs(chunkStartUs);
                  }

                  return discarded;
               }
            }

            // Time-only mode: a chunk that starts after the last queued time needs only the
            // samples after its start removed. A head chunk that starts earlier gets the same
            // rewind, cut and jump to the queue end as in the index mode.
            SampleQueueWrapper queue = this.sampleQueue;
            if (chunkStartUs > queue.lastQueuedTimeUs()) {
               queue.discardAfterUs(chunkStartUs);
               return discarded;
            }

            if (isHead) {
               long lastQueuedUs = queue.lastQueuedTimeUs();
               queue.setReadPosition(queue.firstIndex);
               queue.discardAfterUs(chunkStartUs);
               queue.setReadPosition(queue.firstIndex + queue.length);
               queue.startTimeUs = lastQueuedUs;
               return discarded;
            }
         }

         discarded = false;
      }

      return discarded;
   }

   /**
    * True when nowUs is positive and the position has reached the inherited nextSegmentStart.
    * Either nowUs must differ from the stored targetBufferBytes or the position must have reached
    * nextDiscardThresholdUs. There must also be no recorded discard, or a position before the last
    * discard, or a gap of at least MIN_SWITCH_INTERVAL_US since it. Example: a last discard at
    * 10,000,000 gives false at 12,000,000 (gap 2,000,000) and true at 13,000,000.
    */
   public final boolean shouldTriggerResync(long currentPlaybackPositionUs, long nowUs) {
      boolean resync = false;
      if (nowUs > 0L
         && currentPlaybackPositionUs >= this.nextSegmentStart
         && (nowUs != this.targetBufferBytes || currentPlaybackPositionUs >= this.nextDiscardThresholdUs)) {
         long lastDiscard = this.lastDiscardUs;
         if (lastDiscard == -9_223_372_036_854_775_807L || currentPlaybackPositionUs < lastDiscard || currentPlaybackPositionUs - lastDiscard >= MIN_SWITCH_INTERVAL_US) {
            resync = true;
         }
      }

      return resync;
   }

   @Override
   public synchronized void clearSegments() {
      LoadingConfigSource configSource = this.config.configSource;
      ClientConfig clientConfig;
      if (configSource.config == null) {
         bvkf loader = configSource.configFuture;
         Object fallback = ClientConfig.DEFAULT_INSTANCE;
         BlockingObserver holder = new FirstValueObserver();
         try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            loader.e(holder);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }

         Object result = holder.blockingGet();
         clientConfig = (ClientConfig) (result != null ? result : fallback);
      } else {
         clientConfig = configSource.config;
      }

      MediaConfig mediaConfig = clientConfig.mediaConfig;
      MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).hotConfig;
      if ((hotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig).n) {
         // The error is cleared under lock, the same monitor maybeThrowDeferredError reads it
         // with.
         synchronized (this.lock) {
            this.error = null;
         }

         this.retryScheduled = false;
         this.pendingRetry = false;
         ScheduledFuture future = this.retryFuture;
         if (future != null) {
            future.cancel(false);
            this.retryFuture = null;
         }
      }

      LogCategory category = LogCategory.ABR;
      this.trackType.name();
      String sourceId = this.sourceId;
      this.segments.clear();
      this.pendingNotify = false;
      this.bufferedEnd = 0L;
      if (this.experimentEnabled) {
         this.restarting = true;
         this.initMetadata = null;
      }

      this.sampleQueue.reset(true);
      // pendingNotify was cleared above. Reapplying the start position sets it again if that
      // position is at or within 10,000 µs of startTime.
      this.setStartPositionUs(this.startPositionUs);
      this.notifyBufferChanged();
      this.lastDiscardUs = -9_223_372_036_854_775_807L;
   }

   @Override
   public void onSegmentRequest(MediaSegment chunk, long startTimeUs, long timestampUs) {
      CopyOnWriteArrayList listeners = chunk.listeners;
      if (!listeners.isEmpty()) {
         ImmutableList listenerSnapshot = ImmutableList.copyOf(listeners);
         long ingestionWalltime = this.ingestionWalltime;
         List ready = new ArrayList<>();
         QueuedSegment queued = new QueuedSegment(listenerSnapshot, chunk, ingestionWalltime);
         List pending = this.pendingChunks;
         // The pending list is drained only while a bufferListener exists; without one, entries
         // pile up until a later call finds a listener. Dispatch runs after leaving the list's
         // monitor, so metadata delivery does not hold it.
         synchronized (pending) {
            pending.add(queued);
            if (this.bufferListener != null) {
               ready.addAll(pending);
               pending.clear();
            }
         }

         if (!ready.isEmpty() && this.bufferListener != null) {
            this.dispatchPendingSegments(ready);
         }

         chunk.listeners.clear();
      }

      PlaybackConfig config = this.config;
      if (config != null) {
         FlagSource flags = config.flags;
         int readCount = flags.readCount;
         if (readCount + 367 >= 0) {
            boolean loaded = ConfigFlags.state.loaded;
         }

         ConfigFlagState state = ConfigFlags.state;
         boolean loaded = state.loaded;
         LoadingConfigSource configSource = flags.configSource;
         indexBased: {
            if (configSource != null) {
               ClientConfig clientConfig;
               if (configSource.config == null) {
                  bvkf loader = configSource.configFuture;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  BlockingObserver holder = new FirstValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                     loader.e(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object result = holder.blockingGet();
                  clientConfig = (ClientConfig) (result != null ? result : fallback);
               } else {
                  clientConfig = configSource.config;
               }

               ExperimentConfig experimentConfig = clientConfig.experiments;
               if (experimentConfig == null) {
                  experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
               }

               ExperimentFlag regressionFlag = (ExperimentFlag) experimentConfig.flags.get(45_842_276L);
               if (regressionFlag != null && regressionFlag.valueCase == 1 && (Boolean) regressionFlag.value) {
                  break indexBased;
               }
            }

            if (readCount + 369 >= 0) {
               boolean loadedAgain = state.loaded;
            }

            boolean loadedAgain = state.loaded;
            if (configSource != null) {
               ClientConfig clientConfig;
               if (configSource.config == null) {
                  bvkf loader = configSource.configFuture;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  BlockingObserver holder = new FirstValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                     loader.e(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object result = holder.blockingGet();
                  clientConfig = (ClientConfig) (result != null ? result : fallback);
               } else {
                  clientConfig = configSource.config;
               }

               ExperimentConfig experimentConfig = clientConfig.experiments;
               if (experimentConfig == null) {
                  experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
               }

               ExperimentFlag minTimeFlag = (ExperimentFlag) experimentConfig.flags.get(45_845_533L);
               if (minTimeFlag != null && minTimeFlag.valueCase == 1 && (Boolean) minTimeFlag.value) {
                  break indexBased;
               }
            }

            readCount += 385;
            if (readCount >= 0) {
               boolean loadedOnceMore = state.loaded;
            }

            boolean loadedOnceMore = state.loaded;
            if (configSource == null) {
               chunk.addSample(startTimeUs, timestampUs);
               TimeRangeOuterClass$TimeRange timeRange = chunk.timeRange;
               this.bufferedEnd = FormatUtil.scaleToMicros(timeRange.c, timeRange.e) + chunk.estimatedDurationUs();
               return;
            }

            ClientConfig clientConfig;
            if (configSource.config == null) {
               bvkf loader = configSource.configFuture;
               Object fallback = ClientConfig.DEFAULT_INSTANCE;
               BlockingObserver holder = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  loader.e(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }

               Object result = holder.blockingGet();
               clientConfig = (ClientConfig) (result != null ? result : fallback);
            } else {
               clientConfig = configSource.config;
            }

            ExperimentConfig experimentConfig = clientConfig.experiments;
            if (experimentConfig == null) {
               experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag truncateFlag = (ExperimentFlag) experimentConfig.flags.get(45_883_505L);
            if (truncateFlag == null || truncateFlag.valueCase != 1 || !(Boolean) truncateFlag.value) {
               chunk.addSample(startTimeUs, timestampUs);
               TimeRangeOuterClass$TimeRange timeRange = chunk.timeRange;
               this.bufferedEnd = FormatUtil.scaleToMicros(timeRange.c, timeRange.e) + chunk.estimatedDurationUs();
               return;
            }
         }

         SampleQueueWrapper queue = this.sampleQueue;
         // Example: firstIndex 100 and length 5 give endIndex 105, so index 104 is recorded; a
         // length of 0 gives -1.
         int firstIndex = queue.firstIndex;
         int endIndex = queue.length + firstIndex;
         // Records the index of the last queued sample, or -1 when the queue is empty.
         chunk.addSampleWithIndex(startTimeUs, timestampUs, endIndex > firstIndex ? -1 + endIndex : -1);
      } else {
         chunk.addSample(startTimeUs, timestampUs);
      }

      TimeRangeOuterClass$TimeRange timeRange = chunk.timeRange;
      this.bufferedEnd = FormatUtil.scaleToMicros(timeRange.c, timeRange.e) + chunk.estimatedDurationUs();
   }

   /**
    * Reads the next sample or format into the holders under the instance monitor, passing
    * pendingNotify as the queue's end flag. readTimeUs is taken before the read, so on a -5 result
    * the segment that indexOfOffset finds for the starting position supplies lastSourceId.
    */
   public int peekSample(InputFormatHolder formatHolder, DecoderInputBuffer targetBuffer, int loadFlags) {
      int result;
      synchronized (this) {
         SampleQueueWrapper queue = this.sampleQueue;
         long readTimeUs = queue.readTimeUs();
         result = queue.read(formatHolder, targetBuffer, loadFlags, this.pendingNotify);
         if (result == -5) {
            String segmentRequestId;
            synchronized (this) {
               int segmentIndex = this.indexOfOffset(readTimeUs);
               if (segmentIndex == -1) {
                  segmentRequestId = null;
               } else {
                  segmentRequestId = ((MediaSegment) this.segments.get(segmentIndex)).requestId;
               }
            }

            // With no matching segment the inherited requestId's id is used. If requestId is null
            // too, lastSourceId keeps its previous value.
            if (segmentRequestId != null) {
               this.lastSourceId = segmentRequestId;
            } else if (this.requestId != null) {
               this.lastSourceId = this.requestId.id;
               result = -5;
            }
         }
      }

      return result;
   }

   @Override
   public void onSample(long timeUs, int flags, int size, int offset, SampleSink cryptoData) {
      this.sampleQueue.sampleMetadata(timeUs, flags, size, offset, cryptoData);
   }

   /**
    * The count is computed and applied within one hold of the monitor, so a synchronized read such
    * as peekSample cannot move the position in between. pendingNotify is passed as
    * loadingFinished.
    */
   public synchronized int skipData(long target) {
      boolean loadingFinished = this.pendingNotify;
      SampleQueueWrapper queue = this.sampleQueue;
      int skipCount = queue.getSkipCount(target, loadingFinished);
      queue.skip(skipCount);
      return skipCount;
   }

   @Override
   public void onFormat(Format newFormat) {
      SampleQueueWrapper queue = this.sampleQueue;
      // Identical formats are ignored, so repeating the same Format never reaches setFormat.
      if (!newFormat.equals(queue.getUpstreamFormat())) {
         queue.setFormat(newFormat);
      }
   }

   @Override
   public void onSeekPosition(long bytesTransferred) {
      // The argument is stored unchanged as the queue's sampleOffsetUs.
      this.sampleQueue.sampleOffsetUs = bytesTransferred;
   }

   @Override
   public boolean trySwitch(MediaSegment chunk, int index, boolean useMediaCodecReset) {
      boolean switched;
      synchronized (this) {
         if (index < 0 || index >= this.segments.size()) {
            throw new IllegalArgumentException();
         }

         boolean discarded = this.tryDiscardChunk(chunk, index, useMediaCodecReset);
         switched = false;
         if (discarded) {
            List list = this.segments;
            list.subList(index, list.size()).clear();
            this.pendingNotify = false;
            if (!list.isEmpty()) {
               MediaSegment lastSegment = (MediaSegment) ListUtil.last(list);
               TimeRangeOuterClass$TimeRange timeRange = lastSegment.timeRange;
               this.bufferedEnd = FormatUtil.scaleToMicros(timeRange.c, timeRange.e) + lastSegment.estimatedDurationUs();
            } else {
               this.bufferedEnd = 0L;
            }

            this.notifyBufferChanged();
            switched = true;
         }
      }

      return switched;
   }

   @Override
   public boolean onSkip(long positionUs) {
      boolean seeked;
      synchronized (this) {
         seeked = false;
         if (positionUs != Long.MAX_VALUE) {
            LoadingConfigSource configSource = this.config.configSource;
            ClientConfig clientConfig;
            if (configSource.config == null) {
               bvkf loader = configSource.configFuture;
               Object fallback = ClientConfig.DEFAULT_INSTANCE;
               BlockingObserver holder = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  loader.e(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }

               Object result = holder.blockingGet();
               clientConfig = (ClientConfig) (result != null ? result : fallback);
            } else {
               clientConfig = configSource.config;
            }

            MediaConfig mediaConfig = clientConfig.mediaConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).hotConfig;
            if ((hotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig).n) {
               synchronized (this.lock) {
                  this.error = null;
               }

               this.retryScheduled = false;
               this.pendingRetry = false;
               ScheduledFuture future = this.retryFuture;
               if (future != null) {
                  future.cancel(false);
                  this.retryFuture = null;
               }
            }

            seeked = this.sampleQueue.seekTo(positionUs, false);
            LogCategory category = LogCategory.ABR;
            this.trackType.name();
            String sourceId = this.sourceId;
            this.setStartPositionUs(positionUs);
         }
      }

      return seeked;
   }

   @Override
   public int onReadData(SampleDataReader input, int length, boolean allowEndOfInput) {
      // Bytes from the input go straight into the queue's data queue, and loadData's result is
      // returned unchanged.
      return this.sampleQueue.dataQueue.loadData(input, length, allowEndOfInput);
   }

   @Override
   public void onSampleData(SampleDataSink data, int length) {
      this.sampleQueue.dataQueue.appendData(data, length);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at runtime. At the call site T is inferred
      // as RuntimeException, which lets a checked exception pass the compiler.
      throw (T) thrown;
   }

   static {
      TimeUnit unit = TimeUnit.SECONDS;
      MIN_SWITCH_INTERVAL_US = 3L * 1000000L;
   }
}
