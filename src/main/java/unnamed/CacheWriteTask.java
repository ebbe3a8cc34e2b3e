/*
 * Writes one received chunk of a media segment into the cache through an encrypting sink, and
 * keeps one writer per stream key in a map that several tasks share. run() first asks createWriter
 * for a writer: it reuses the one stored in writersByKey, or it checks the chunk (start flag,
 * sequence number, offset inside the segment map) and builds a new SegmentWriter over a CipherSink
 * that wraps a CacheSink. Depending on the writer state, run then locks the cache span and opens
 * the sink, writes the chunk bytes in stream order, and ends the segment on its last chunk, on an
 * early stop or on failure. Problems become PlaybackError records sent to qoeLogger, and some of
 * them are logged only when a client flag is on. The finally block releases the data buffer
 * whichever way run leaves.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import java.io.IOException;
import java.security.Key;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Writes one chunk of a segment to the cache. The segment writer is created on the first chunk
 * of a segment, kept in writersByKey between chunks and ended on the last chunk.
 */
public final class CacheWriteTask implements Runnable {
  /**
   * The constructor does not set this field. Whatever value it holds when createWriter runs is
   * passed to each SegmentWriter that createWriter builds.
   */
  public WriterSession writerSession;
  private final MediaCache cache;
  private final Key encryptionKey;
  /**
   * Wraps the given source. Its indexSource is read for the segment index whenever a writer is
   * built, an init segment is checked for being cached, or an init segment ends.
   */
  public final SegmentMapStore segmentMapStore;
  private final StreamConfig streamConfig;
  /**
   * Raw map shared between tasks, keyed by StreamKey and holding SegmentWriter values.
   * createWriter adds an entry when a segment starts, and run removes it after the segment's last
   * chunk.
   */
  private final Map writersByKey;
  public final StreamKey streamKey;
  private final DataBuffer dataBuffer;
  /**
   * Absolute byte offset of this chunk in the stream. When the bytes are written it must equal the
   * writer's positionCounter.
   */
  public final long streamOffset;
  public final boolean isStartOfSegment;
  public final boolean isEndOfSegment;
  public final boolean isInitSegment;
  /**
   * Shared key for index lookups and error tags. It joins streamId, the formatted label and
   * formatId.d with dots.
   */
  private final String cacheKeyString;
  private final QoeLogger qoeLogger;

  public CacheWriteTask(final MediaCache cache, final Key encryptionKey, final StreamConfig streamConfig, final StreamKey streamKey, final DataBuffer dataBuffer, final long streamOffset, final boolean isStartOfSegment, final boolean isEndOfSegment, final SegmentMapSource streamSegmentMapSource, final Map writersByKey, QoeLogger qoeLogger) {
    this.cache = cache;
    this.encryptionKey = encryptionKey;
    this.segmentMapStore = new SegmentMapStore(streamSegmentMapSource);
    this.streamConfig = streamConfig;
    this.writersByKey = writersByKey;
    this.streamKey = streamKey;
    this.dataBuffer = dataBuffer;
    this.streamOffset = streamOffset;
    this.isStartOfSegment = isStartOfSegment;
    this.isEndOfSegment = isEndOfSegment;
    // Only sequence number 0 counts as the init segment, so every later number goes through the
    // segment-map checks in createWriter.
    this.isInitSegment = streamKey.sequenceNumber == 0;

    String streamId = streamKey.streamId;
    FormatIdOuterClass$FormatId formatId = streamKey.formatId;
    // For streamId "v1" the key is "v1.", then the formatWithColon label, a dot and formatId.d.
    this.cacheKeyString = streamId + "." + FormatUtil.formatWithColon(formatId.c, formatId.e) + "." + formatId.d;
    this.qoeLogger = qoeLogger;
  }

  /**
   * Returns the writer kept for this stream key, creating it when this chunk starts a segment.
   */
  private WriterResult createWriter() {
    final Map writersByKey = this.writersByKey;
    StreamKey key = this.streamKey;
    // An existing writer is returned as it is: none of the checks below run for later chunks of a
    // segment.
    SegmentWriter writer = (SegmentWriter) writersByKey.get(key);
    if (writer == null) {
      // With no stored writer, only a chunk that starts a segment may create one. A middle or last
      // chunk is rejected with gatedByFlag set, so run logs it only while the flag is on.
      if (!this.isStartOfSegment) {
        ErrorBuilder builder = new ErrorBuilder("cache.exception");
        builder.addInfo("op.write");
        builder.isError = true;
        FormatIdOuterClass$FormatId formatId = key.formatId;
        String writerKey = key.streamId + "." + FormatUtil.formatWithColon(formatId.c, formatId.e) + "." + formatId.d;
        builder.addInfo("writerKey.".concat(writerKey + "." + key.sequenceNumber));
        builder.addInfo("isStartOfSegment.false");
        builder.addInfo("isEndOfSegment.".concat(String.valueOf(this.isEndOfSegment)));
        builder.addInfo("c.recreateWriter");
        PlaybackError error = builder.build();
        return new ErrorWriterResult(new WriterError(error, true));
      }
      if (this.isInitSegment) {
        int seqNum = key.sequenceNumber;
        if (seqNum != 0) {
          ErrorBuilder builder = new ErrorBuilder("cache.exception");
          builder.addInfo("op.write");
          builder.isError = true;
          builder.addInfo("key." + this.cacheKeyString);
          builder.addInfo("init.true");
          builder.addInfo("seqNum." + seqNum);
          PlaybackError error = builder.build();
          return new ErrorWriterResult(new WriterError(error, false));
        }

        // An init segment that arrives as a single start-and-end chunk must carry data. An empty
        // final chunk is rejected here instead of creating a zero-length writer.
        boolean isEnd = this.isEndOfSegment;
        if (isEnd) {
          DataBuffer dataBuffer = this.dataBuffer;
          if (dataBuffer.length() == 0) {
            ErrorBuilder builder = new ErrorBuilder("cache.exception");
            builder.addInfo("op.write");
            builder.isError = true;
            builder.addInfo("key." + this.cacheKeyString);
            builder.addInfo("expectedFullInitIndexSegment.true");
            builder.addInfo("dataLength." + dataBuffer.length());
            PlaybackError error = builder.build();
            return new ErrorWriterResult(new WriterError(error, false));
          }
        }

        MediaCache cache = this.cache;
        // The expected length is known only when this first chunk is also the last one. For
        // example, a single 900-byte chunk gives 900, while a multi-chunk init segment passes -1.
        long dataLength = isEnd ? this.dataBuffer.length() : -1L;
        // Only the init-segment writer gets a callback bound to this task. Writers for numbered
        // segments get null.
        SegmentCallback segmentCallback = new SegmentCallback(this);
        FormatIdOuterClass$FormatId formatId = key.formatId;
        FormatUtil.formatWithColon(formatId.c, formatId.e);
        // Bytes pass through the CipherSink, which uses the raw encoded key, before they reach the
        // CacheSink that writes into the cache. Both sinks are given 20480 as their size.
        CacheSink cacheSink = new CacheSink(cache, 20480, this.streamConfig);
        byte[] rawKey = this.encryptionKey.getEncoded();
        CipherSink cipherSink = new CipherSink(rawKey, cacheSink, new byte[20480]);
        writer = new SegmentWriter(
          cache,
          cipherSink,
          key,
          0L,
          dataLength,
          this.streamConfig,
          segmentCallback,
          this.writerSession,
          this.qoeLogger
        );
      } else {
        String cacheKeyString = this.cacheKeyString;
        MediaCache cache = this.cache;
        // Writers for numbered segments need the segment map stored for this stream key. Without
        // it, offsets and sizes cannot be derived, so the error below is not flag-gated.
        SegmentIndex segmentIndex = this.segmentMapStore.indexSource.getIndex(new CacheSupplier(cache), cacheKeyString, false);
        SegmentMap segmentMap;
        if (segmentIndex != null) {
          segmentMap = new SegmentMap(segmentIndex);
        } else {
          segmentMap = null;
        }
        if (segmentMap == null) {
          ErrorBuilder builder = new ErrorBuilder("cache.exception");
          builder.addInfo("op.write");
          builder.isError = true;
          builder.addInfo("missingSabrSegmentMap." + cacheKeyString);
          PlaybackError error = builder.build();
          return new ErrorWriterResult(new WriterError(error, false));
        }

        int seqNum = key.sequenceNumber;
        // Valid sequence numbers run from 1 to maxSequenceNumber, since 0 is the init segment.
        // With a maximum of 40, both 0 and 41 are rejected.
        if (seqNum <= 0 || seqNum > segmentMap.index.metadata.maxSequenceNumber) {
          ErrorBuilder builder = new ErrorBuilder("cache.exception");
          builder.addInfo("op.write");
          builder.isError = true;
          builder.addInfo("c.invalidSeqNum");
          builder.addInfo("key." + cacheKeyString);
          builder.addInfo("seqNum." + seqNum);
          builder.addInfo("maxSeqNum." + segmentMap.index.metadata.maxSequenceNumber);
          PlaybackError error = builder.build();
          return new ErrorWriterResult(new WriterError(error, false));
        }

        long segOffset = segmentMap.offsetOf(seqNum);
        long segSize = segmentMap.sizeOf(seqNum);
        long streamOffset = this.streamOffset;
        // The chunk must start inside the half-open range from segOffset up to segOffset +
        // segSize. With segOffset 1000 and segSize 500, starts from 1000 to 1499 pass and 1500
        // fails. A start chunk does not need to sit exactly at segOffset.
        if (streamOffset < segOffset || (streamOffset >= (segOffset + segSize))) {
          ErrorBuilder builder = new ErrorBuilder("cache.exception");
          builder.addInfo("op.write");
          builder.isError = true;
          builder.addInfo("c.invalidStreamStartOffset");
          builder.addInfo("key." + cacheKeyString);
          builder.addInfo("segOffset." + segOffset);
          builder.addInfo("streamOffset." + streamOffset);
          builder.addInfo("segSize." + segSize);
          PlaybackError error = builder.build();
          return new ErrorWriterResult(new WriterError(error, false));
        }

        FormatIdOuterClass$FormatId formatId = key.formatId;
        FormatUtil.formatWithColon(formatId.c, formatId.e);
        CacheSink cacheSink = new CacheSink(cache, 20480, this.streamConfig);
        byte[] rawKey = this.encryptionKey.getEncoded();
        CipherSink cipherSink = new CipherSink(rawKey, cacheSink, new byte[20480]);
        // This writer covers exactly the mapped byte range of its segment. The init writer instead
        // starts at 0 with a length that may be unknown.
        writer = new SegmentWriter(
          cache,
          cipherSink,
          key,
          segOffset,
          segSize,
          this.streamConfig,
          /*segmentCallback=*/null,
          this.writerSession,
          this.qoeLogger
        );
      }

      // The writer is stored only after every check has passed, so later chunks of the same key
      // reuse it and skip validation.
      writersByKey.put(key, writer);
    }

    return new SuccessWriterResult(writer);
  }

  /**
   * Logs a caught exception as the cause together with the key, offset and start/end flags. Unlike
   * the flag-gated errors, it always logs.
   */
  private void reportError(final Exception exception, final String context) {
    ErrorBuilder builder = new ErrorBuilder("cache.exception");
    builder.addInfo("op.write");
    builder.isError = true;
    builder.cause = exception;
    builder.addInfo("c.".concat(context));
    StreamKey key = this.streamKey;
    FormatIdOuterClass$FormatId formatId = key.formatId;
    String formatLabel = FormatUtil.formatWithColon(formatId.c, formatId.e);
    String writerKey = key.streamId + "." + formatLabel + "." + formatId.d;
    builder.addInfo("writerKey." + writerKey + "." + key.sequenceNumber);
    builder.addInfo("streamOffset." + this.streamOffset);
    builder.addInfo("start." + this.isStartOfSegment);
    builder.addInfo("end." + this.isEndOfSegment);
    PlaybackError error = builder.build();
    this.qoeLogger.log(error);
  }

  @Override
  public void run() {
    try {
      WriterResult result;
      try {
        result = this.createWriter();
        // A result of type 2 carries a WriterError. run stops after handling it and neither writes
        // nor ends any segment, though the finally block still releases the buffer.
        if (result.type() == 2) {
          PlaybackError error = ((WriterError) result.error()).error;
          // Errors that are not gated are logged straight away. Gated ones are logged only if the
          // flag resolves to true below.
          if (((WriterError) result.error()).gatedByFlag) {
            // Such errors are only logged while client flag 45414929 is on.
            ConfigProvider configProvider = this.streamConfig.configProvider;
            if (configProvider.version + 107 >= 0) {
              boolean debugEnabled = ConfigDebug.current.enabled;
            }
            boolean debugEnabled = ConfigDebug.current.enabled;
            ConfigState configState = configProvider.state;
            // Without any config state, a gated error is dropped without logging.
            if (configState == null) {
              return;
            }
            ClientConfig config;
            // With no current config, this blocks on the update stream for a value and falls back
            // to ClientConfig.DEFAULT_INSTANCE when none is given. The same lookup repeats for every flag
            // read in this method.
            if (configState.current == null) {
              ConfigStream updates = configState.updates;
              Object fallback = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new LastValueObserver();
              try {
                SubscribeHook hook = ErrorReporter6.onSubscribe;
                updates.subscribe(observer);
              } catch (NullPointerException npe) {
                throw npe;
              } catch (Throwable failure) {
                Exceptions.throwIfFatal(failure);
                ErrorReporter6.onError(failure);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(failure);
                throw wrapped;
              }
              Object value = observer.blockingGet();
              config = (ClientConfig) (value != null ? value : fallback);
            } else {
              config = configState.current;
            }
            ExperimentConfig featureFlags = config.featureFlags;
            // A config with no feature flags falls back to the default ExperimentConfig, whose map
            // is then searched for the flag.
            if (featureFlags == null) {
              featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            featureFlags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) featureFlags.flags.get(45414929L);
            // The flag counts as on only when it is present, holds value case 1 and that value
            // reads as Boolean true.
            if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
              return;
            }
          }
          this.qoeLogger.log(error);
          return;
        }
      } catch (RuntimeException e) {
        this.reportError(e, "createWriter");
        return;
      }
      SegmentWriter writer = result.writer();

      // failed: the write threw; finishAlways: the segment is ended even when this is not its last chunk.
      boolean failed = false;
      boolean finishAlways = false;
      try {
        try {
          // State 3: the writer has nothing left to write.
          if (writer.state != 3) {
            boolean isEnd = this.isEndOfSegment;
            long length = -1L;
            boolean alreadyCached = false;
            // An empty final chunk skips the already-cached check and goes on to the write branch.
            if (!isEnd || this.dataBuffer.length() != 0) {
              if (this.isInitSegment) {
                // For the init segment, "already cached" means an index can already be read. For
                // other segments it means the cache holds the writer's whole byte range, and an
                // unknown length of -1 never counts as cached.
                SegmentIndex segmentIndex = this.segmentMapStore.indexSource.getIndex(new CacheSupplier(this.cache), this.cacheKeyString, true);
                SegmentMap cachedMap = segmentIndex != null ? new SegmentMap(segmentIndex) : null;
                alreadyCached = cachedMap != null;
              } else {
                long segmentLength = writer.segmentLength;
                alreadyCached = segmentLength != -1L
                    && this.cache.isCached(writer.cacheKey, writer.segmentOffset, segmentLength);
              }
            }

            // A cached segment is not written again. The error is logged only under the flag, and
            // finishAlways makes the code below end the segment even when this chunk is not its
            // last.
            if (alreadyCached) {
              ErrorBuilder builder = new ErrorBuilder("cache.exception");
              builder.addInfo("op.write");
              builder.isError = true;
              StreamKey key = this.streamKey;
              FormatIdOuterClass$FormatId formatId = key.formatId;
              String writerKey = key.streamId + "." + FormatUtil.formatWithColon(formatId.c, formatId.e) + "." + formatId.d;
              builder.addInfo(StringConcat.concatWithByteChar(writerKey + "." + key.sequenceNumber, "writerKey", (byte) 46));
              builder.addInfo(StringConcat.concatWithByteChar(String.valueOf(this.streamOffset), "streamOffset", (byte) 46));
              builder.addInfo("m.alreadyCached");
              PlaybackError error = builder.build();
              ConfigProvider configProvider = this.streamConfig.configProvider;
              if (configProvider.version + 107 >= 0) {
                boolean debugEnabled = ConfigDebug.current.enabled;
              }
              boolean debugEnabled = ConfigDebug.current.enabled;
              ConfigState configState = configProvider.state;
              if (configState != null) {
                ClientConfig config;
                if (configState.current == null) {
                  ConfigStream updates = configState.updates;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  BlockingObserver observer = new LastValueObserver();
                  try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    updates.subscribe(observer);
                  } catch (NullPointerException npe) {
                    throw npe;
                  } catch (Throwable failure) {
                    Exceptions.throwIfFatal(failure);
                    ErrorReporter6.onError(failure);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(failure);
                    throw wrapped;
                  }
                  Object value = observer.blockingGet();
                  config = (ClientConfig) (value != null ? value : fallback);
                } else {
                  config = configState.current;
                }
                ExperimentConfig featureFlags = config.featureFlags;
                if (featureFlags == null) {
                  featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                featureFlags.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) featureFlags.flags.get(45414929L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                  this.qoeLogger.log(error);
                }
              }
              finishAlways = true;
            } else if (!this.isStartOfSegment || writer.state == 1) {
              if (this.isStartOfSegment) {
                // The length given to the sink is the chunk's own length only when it both starts
                // and ends the segment. Otherwise it stays -1.
                if (this.isEndOfSegment) {
                  length = this.dataBuffer.length();
                }
                long offset = this.streamOffset;
                int state = writer.state;
                if (RuntimeFlags.enabled && state != 1) {
                  throw new IllegalStateException();
                }
                // The span is released both through the writer and directly in the cache, and
                // cleared, so that the new lock below does not pile onto an old one.
                if (writer.pendingSpan != null) {
                  // A lock from an earlier segment was never released.
                  QoeLogger writerLogger = writer.qoeLogger;
                  ErrorBuilder builder = new ErrorBuilder("cache.exception");
                  builder.addInfo("op.write");
                  builder.isError = true;
                  builder.addInfo("c.notReleased");
                  builder.addInfo("streamKey." + writer.cacheKey);
                  builder.addInfo("segmentOffset." + String.valueOf(writer.segmentOffset));
                  builder.addInfo("dataStartOffset." + String.valueOf(offset));
                  builder.addInfo("dataLength." + String.valueOf(length));
                  writerLogger.log(builder.build());
                  writer.releaseWriteLock();
                  if (writer.pendingSpan != null) {
                    writer.cache.releaseSpan(writer.pendingSpan);
                    writer.pendingSpan = null;
                  }
                }

                try {
                  writer.dataStartOffset = offset;
                  StreamConfig writerConfig = writer.config;
                  StreamingConfig streamingConfig = writerConfig.experiments.current().streamingConfig;
                  MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (streamingConfig == null ? StreamingConfig.DEFAULT : streamingConfig).coldConfig;
                  // When the cold config's d is set, the sink opens at this chunk's offset.
                  // Otherwise it opens at the segment start with the segment length, and the
                  // position counter starts there. For example, with segOffset 1000 and a start
                  // chunk at 1200, d unset puts the counter at 1000, and the order check below
                  // then rejects the write at 1200.
                  if ((coldConfig == null
                      ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                      : coldConfig).d) {
                    writer.positionCounter.set(offset);
                  } else {
                    offset = writer.segmentOffset;
                    length = writer.segmentLength;
                    writer.positionCounter.set(offset);
                  }

                  // Lock loop: attempts 0 and 1 try to take the span. A null span or an
                  // already-cached span counts as a failed attempt, and the third pass throws.
                  int attempt = 0;
                  while (true) {
                    LockedSpan span;
                    try {
                      if (attempt > 1) {
                        FlagStore flags = writer.config.flags;
                        int flagVersion = StartupConstants.VALUE;
                        if (flags.isEnabled(1073830473)) {
                          MediaCache writerCache = writer.cache;
                          // With flag 1073830473 on, an uninitialized cache turns the lock failure
                          // into CacheStateException, which is handled below as an uninitialized
                          // cache rather than a generic failure.
                          if (writerCache instanceof InitializableCache && !((InitializableCache) writerCache).isInitialized()) {
                            throw new CacheStateException("Cache not initialized for key: "
                                + writer.cacheKey + ", position: " + offset);
                          }
                        }
                        throw new IOException("Unable to obtain writelock.");
                      }

                      // Client flag 45421225 selects the non-blocking lock.
                      ConfigProvider configProvider = writerConfig.configProvider;
                      if (configProvider.version + 112 >= 0) {
                        boolean debugEnabled = ConfigDebug.current.enabled;
                      }
                      boolean debugEnabled = ConfigDebug.current.enabled;
                      ConfigState configState = configProvider.state;
                      boolean nonBlockingLock = false;
                      if (configState != null) {
                        ClientConfig config;
                        if (configState.current != null) {
                          config = configState.current;
                        } else {
                          ConfigStream updates = configState.updates;
                          Object fallback = ClientConfig.DEFAULT_INSTANCE;
                          BlockingObserver observer = new LastValueObserver();
                          try {
                            SubscribeHook hook = ErrorReporter6.onSubscribe;
                            updates.subscribe(observer);
                          } catch (NullPointerException npe) {
                            throw npe;
                          } catch (Throwable failure) {
                            Exceptions.throwIfFatal(failure);
                            ErrorReporter6.onError(failure);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(failure);
                            throw wrapped;
                          }
                          Object value = observer.blockingGet();
                          if (value != null) {
                            fallback = value;
                          }
                          config = (ClientConfig) fallback;
                        }
                        ExperimentConfig featureFlags = config.featureFlags;
                        if (featureFlags == null) {
                          featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        featureFlags.getClass();
                        ExperimentFlag flagValue = (ExperimentFlag) featureFlags.flags.get(45421225L);
                        nonBlockingLock = flagValue != null && flagValue.valueCase == 1
                            && (Boolean) flagValue.value;
                      }
                      // Both calls return the span to hold. A null result counts as a failed
                      // attempt, just like a cached span.
                      if (nonBlockingLock) {
                        span = writer.cache.tryLockSpan(writer.cacheKey, offset);
                      } else {
                        span = writer.cache.lockSpan(writer.cacheKey, offset);
                      }

                      if (span == null) {
                        attempt++;
                        continue;
                      }
                      // With flag 1073830414 on, a span that is already cached aborts at once
                      // through LockException, which is handled as alreadyCached. With the flag
                      // off, the span is released and the loop retries.
                      if (span.isCached) {
                        FlagStore flags = writerConfig.flags;
                        int flagVersion = StartupConstants.VALUE;
                        if (flags.isEnabled(1073830414)) {
                          writer.cache.releaseSpan(span);
                          throw new LockException("Segment already cached for key: "
                              + writer.cacheKey + ", position: " + offset);
                        }
                        writer.cache.releaseSpan(span);
                        attempt++;
                        continue;
                      }
                      // Holding pendingSpan is what the write step checks as owning the write
                      // lock.
                      writer.pendingSpan = span;
                    } catch (InterruptedException e) {
                      throw new IOException("Obtaining writelock interrupted.", e);
                    }

                    Map optionalResponseHeaders = Collections.EMPTY_MAP;
                    Uri uri = Uri.EMPTY;
                    String cacheKey = writer.cacheKey;
                    RequestInfo requestInfo;
                    // Request info is built only for writers that ask for it, and it needs a
                    // non-null writer logger.
                    if (writer.attachRequestInfo) {
                      RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
                      requestInfoBuilder.requestAbuseVerdict = false;
                      requestInfoBuilder.requestContext = 1;
                      requestInfoBuilder.qoeLogger = QoeLogger.DEFAULT;
                      QoeLogger writerLogger = writer.qoeLogger;
                      if (writerLogger == null) {
                        throw new NullPointerException("Null qoeLogger");
                      }
                      requestInfoBuilder.qoeLogger = writerLogger;
                      requestInfo = requestInfoBuilder.build();
                    } else {
                      requestInfo = null;
                    }
                    ByteSink sink = writer.sink;
                    uri.getClass();
                    // The sink opens at the offset and length chosen above, under the writer's
                    // cache key.
                    sink.open(new WriteSpec(uri, offset, null, 1, null, optionalResponseHeaders,
                        0L, length, cacheKey, 0, requestInfo));
                    // State 2: holding the write lock with the sink open.
                    writer.state = 2;
                    break;
                  }
                } catch (LockException | CacheStateException e) {
                  writer.abort();
                  throw e;
                } catch (Exception e) {
                  writer.abort();
                  writer.releaseWriteLock();
                  throw e;
                }
              }

              // This runs in the same task right after opening, so a start chunk's own bytes are
              // written here too.
              if (writer.state == 2) {
                DataBuffer readBuffer = this.dataBuffer;
                long offset = this.streamOffset;
                int state = writer.state;
                if (RuntimeFlags.enabled && state != 2) {
                  throw new IllegalStateException();
                }
                if (writer.pendingSpan == null) {
                  throw new IllegalStateException("Not holding writeLock. Key.".concat(writer.cacheKey));
                }
                AtomicLong positionCounter = writer.positionCounter;
                // Chunks must arrive in stream order. With the counter at 1000, a 300-byte chunk
                // at 1000 moves it to 1300, and the next chunk must start at 1300.
                if (offset != positionCounter.get()) {
                  writer.abort();
                  writer.releaseWriteLock();
                  throw new IllegalArgumentException("Out of order cache write: key."
                      + writer.cacheKey + ";expected." + positionCounter.toString()
                      + ";received." + offset);
                }
                byte[] bytes = readBuffer.getBytes();
                int byteCount = readBuffer.length();
                try {
                  writer.sink.write(bytes, 0, byteCount);
                  long written = byteCount;
                  positionCounter.addAndGet(written);
                  // bytesWritten keeps the running total for the writer, while positionCounter
                  // tracks the next expected offset.
                  writer.bytesWritten.addAndGet(written);
                } catch (Exception e) {
                  writer.abort();
                  writer.releaseWriteLock();
                  throw e;
                }
              }
            }
          }
        } catch (LockException e) {
          ErrorBuilder builder = new ErrorBuilder("cache.exception");
          builder.addInfo("op.write");
          builder.isError = true;
          StreamKey key = this.streamKey;
          FormatIdOuterClass$FormatId formatId = key.formatId;
          String writerKey = key.streamId + "." + FormatUtil.formatWithColon(formatId.c, formatId.e) + "." + formatId.d;
          builder.addInfo(StringConcat.concatWithByteChar(writerKey + "." + key.sequenceNumber, "writerKey", (byte) 46));
          builder.addInfo(StringConcat.concatWithByteChar(String.valueOf(this.streamOffset), "streamOffset", (byte) 46));
          builder.addInfo("m.alreadyCached");
          PlaybackError error = builder.build();
          ConfigProvider configProvider = this.streamConfig.configProvider;
          if (configProvider.version + 107 >= 0) {
            boolean debugEnabled = ConfigDebug.current.enabled;
          }
          boolean debugEnabled = ConfigDebug.current.enabled;
          ConfigState configState = configProvider.state;
          if (configState != null) {
            ClientConfig config;
            if (configState.current != null) {
              config = configState.current;
            } else {
              ConfigStream updates = configState.updates;
              Object fallback = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new LastValueObserver();
              try {
                SubscribeHook hook = ErrorReporter6.onSubscribe;
                updates.subscribe(observer);
              } catch (NullPointerException npe) {
                throw npe;
              } catch (Throwable failure) {
                Exceptions.throwIfFatal(failure);
                ErrorReporter6.onError(failure);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(failure);
                throw wrapped;
              }
              Object value = observer.blockingGet();
              config = (ClientConfig) (value != null ? value : fallback);
            }
            ExperimentConfig featureFlags = config.featureFlags;
            if (featureFlags == null) {
              featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            featureFlags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) featureFlags.flags.get(45414929L);
            if (flagValue != null && (flagValue.valueCase == 1 && (Boolean) flagValue.value)) {
              this.qoeLogger.log(error);
            }
          }
          finishAlways = true;
        } catch (CacheStateException e) {
          ErrorBuilder builder = new ErrorBuilder("cache.exception");
          builder.addInfo("op.write");
          builder.isError = true;
          StreamKey key = this.streamKey;
          FormatIdOuterClass$FormatId formatId = key.formatId;
          String writerKey = key.streamId + "." + FormatUtil.formatWithColon(formatId.c, formatId.e) + "." + formatId.d;
          builder.addInfo(StringConcat.concatWithByteChar(writerKey + "." + key.sequenceNumber, "writerKey", (byte) 46));
          builder.addInfo(StringConcat.concatWithByteChar(String.valueOf(this.streamOffset), "streamOffset", (byte) 46));
          builder.addInfo("m.cacheUninitialized");
          PlaybackError error = builder.build();
          ConfigProvider configProvider = this.streamConfig.configProvider;
          if (configProvider.version + 107 >= 0) {
            boolean debugEnabled = ConfigDebug.current.enabled;
          }
          boolean debugEnabled = ConfigDebug.current.enabled;
          ConfigState configState = configProvider.state;
          if (configState != null) {
            ClientConfig config;
            if (configState.current != null) {
              config = configState.current;
            } else {
              ConfigStream updates = configState.updates;
              Object fallback = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new LastValueObserver();
              try {
                SubscribeHook hook = ErrorReporter6.onSubscribe;
                updates.subscribe(observer);
              } catch (NullPointerException npe) {
                throw npe;
              } catch (Throwable failure) {
                Exceptions.throwIfFatal(failure);
                ErrorReporter6.onError(failure);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(failure);
                throw wrapped;
              }
              Object value = observer.blockingGet();
              config = (ClientConfig) (value != null ? value : fallback);
            }
            ExperimentConfig featureFlags = config.featureFlags;
            if (featureFlags == null) {
              featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            featureFlags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) featureFlags.flags.get(45414929L);
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
              this.qoeLogger.log(error);
            }
          }
          finishAlways = true;
        } catch (Exception e) {
          failed = true;
          this.reportError(e, "runTask");
        }
      } catch (Throwable t) {
        try {
          boolean isEnd = this.isEndOfSegment;
          if (isEnd || failed) {
            writer.endWritingSegment(failed);
            if (this.isInitSegment) {
              // After the init writer ends, the index is looked up again under the same key.
              this.segmentMapStore.indexSource.getIndex(new CacheSupplier(this.cache), this.cacheKeyString, false);
            }
            if (isEnd) {
              // The writer is removed only after the last chunk. A writer ended early or after a
              // failure stays in the shared map under its key.
              this.writersByKey.remove(this.streamKey);
            }
          }
        } catch (Exception e) {
          this.reportError(e, "endWritingSegment");
        }
        throw t;
      }

      // End the segment after its last chunk, or early when the write could not go on.
      try {
        boolean isEnd = this.isEndOfSegment;
        // The segment ends on its last chunk, after an early stop for a cached segment, a lock
        // problem or an uninitialized cache, or after a write failure. The failed value tells
        // endWritingSegment which case it is.
        if (isEnd || finishAlways || failed) {
          writer.endWritingSegment(failed);
          if (this.isInitSegment) {
            this.segmentMapStore.indexSource.getIndex(new CacheSupplier(this.cache), this.cacheKeyString, false);
          }
          if (isEnd) {
            this.writersByKey.remove(this.streamKey);
          }
        }
      } catch (Exception e) {
        // A failure while ending the segment is logged but not rethrown, so the buffer release
        // below still runs normally.
        this.reportError(e, "endWritingSegment");
      }
    } finally {
      // Runs on every exit, including the early returns for writer errors and dropped gated
      // errors.
      this.dataBuffer.release();
    }
  }
}
