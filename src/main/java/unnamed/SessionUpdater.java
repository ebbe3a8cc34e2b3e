/*
 * Runs a video decode pipeline on its own HandlerThread, driven entirely by Handler messages.
 * start() prepares the decoders and registers with a ChannelState, and startInput() posts message
 * 3, which enables input and begins fetching. Segments arriving as message 4 are appended, and
 * registered listeners are woken through decodeNext. Once the decoder is configured, messages 5
 * (feed one sample) and 6 (drain one output) post each other in a loop, and 6 schedules message 8
 * to render each frame at its presentation time. reset (10) and shutdown (11) jump the queue, and
 * the state field gates which messages run.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;

import j$.time.Duration;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public final class SessionUpdater extends Handler implements SegmentListener {
  private static final ClassLogger LOGGER = ClassLogger.forClass();
  /**
   * This is 300 ms in microseconds (300,000). It is added to the uptime when the first sample is
   * queued, so the first frame's render deadline falls 300 ms after queueing.
   */
  private static final long BASE_OFFSET_US = TimeUnit.MILLISECONDS.toMicros(300);
  /**
   * While the id holds this sentinel, the render, start-input and add-segment messages do nothing.
   */
  private String tenxId = "NO_TENX_ID";
  private boolean forceSoftwareDecoding = false;
  private Surface surface;
  MediaDecoder videoDecoder;
  MediaDecoder audioDecoder;
  private final SessionTag listener;
  private boolean renderedFirstFrame = false;
  final SegmentFetcher controller;
  private boolean inputEnabled;
  /**
   * Long.MIN_VALUE means unset. The first queued sample anchors the offset to the current uptime
   * plus BASE_OFFSET_US, and reset returns it to unset.
   */
  private long timeOffsetUs = Long.MIN_VALUE;
  /**
   * Holds the uptime in ms of each sample queued to the decoder. One entry is polled per decoded
   * output, and all are cleared on reset.
   */
  private final Queue pendingTimes = new ArrayDeque();
  /**
   * Set once the decoder is configured; after that, a non-forced startDecode skips reconfiguration
   * until reset or an input failure clears it.
   */
  private boolean decodeStarted = false;
  // 1 before start(), 2 once started, 3 after a reset.
  private int state = 1;
  ChannelState segmentCache;

  public SessionUpdater(ReusableByteArrayPool pool, SessionTag listener) {
    // The Handler binds to the new thread's looper, so every message below runs on that thread,
    // not on the caller's.
    super(startIdleThread());
    this.controller = new SegmentFetcher(this, pool);
    this.listener = listener;
  }

  /**
   * HandlerThread.getLooper waits until the thread has prepared its looper, so the returned looper
   * is usable at once. start() later renames the thread after the id.
   */
  private static Looper startIdleThread() {
    int defaultValue = SessionConstants.DEFAULT_VALUE;
    HandlerThread thread = new HandlerThread("<idle>");
    thread.start();
    return thread.getLooper();
  }

  @Override
  public void decodeNext() {
    startDecode(false);
  }

  /**
   * Registers this updater with the channel's pending listeners so addSegment can wake it. The
   * contains check keeps a repeated start from registering twice. Decoders left from an earlier
   * start are released and queued render messages (8) dropped, since their buffer indexes belong
   * to that decoder.
   */
  public synchronized void start(Surface surface, String tenxId, StreamInfo2 source) {
    Thread thread = getLooper().getThread();
    thread.setName("SessionUpdater-".concat(tenxId));
    // A fresh ChannelState is created on each start, so the segments and listeners of an earlier
    // id are not reused.
    segmentCache = new ChannelState(tenxId);
    synchronized (segmentCache.lock) {
      List pending = segmentCache.pending;
      if (!pending.contains(this)) {
        pending.add(this);
      }
    }
    if (videoDecoder != null) {
      videoDecoder.releaseCodec();
      removeMessages(8);
    }
    if (audioDecoder != null) {
      audioDecoder.releaseCodec();
    }
    this.surface = surface;
    this.tenxId = tenxId;
    controller.initialize(tenxId, source);
    videoDecoder = new MediaDecoder(false);
    audioDecoder = new MediaDecoder(true);
    final String tag = "<" + tenxId + ">";
    videoDecoder.name = tag;
    audioDecoder.name = tag;
    TenxFlags sessionInfo = source.sessionInfo;
    // The cast requires the session flags to be a TenxParameters. With no flags,
    // forceSoftwareDecoding stays false.
    this.forceSoftwareDecoding = sessionInfo != null && ((TenxParameters) sessionInfo).forceSoftwareDecoding;
    // State 2 lets handleMessage process work messages; before this, only shutdown is acted on.
    state = 2;
  }

  public synchronized void shutdown() {
    // Queued at the front so it runs before any pending decode work; handleMessage acts on it in
    // every state.
    sendMessageAtFrontOfQueue(obtainMessage(11));
  }

  public synchronized void startInput() {
    sendEmptyMessage(3);
  }

  public synchronized void reset() {
    sendMessageAtFrontOfQueue(obtainMessage(10));
  }

  private synchronized Segment2 getCurrentSegment() {
    Segment2 segment;
    List segments = segmentCache.segments;
    if (segments.isEmpty()) {
      segment = null;
    } else {
      segment = (Segment2) segments.get(0);
    }
    return segment;
  }

  private synchronized void addSegment(Segment2 segment) {
    ChannelState segmentCache2 = this.segmentCache;
    if (segment.isReady() && segmentCache2.channelId.equals(segment.getSourceId())) {
      List segments = segmentCache2.segments;
      // Start times must strictly increase. If the last kept segment starts at 4000 and the new
      // one also starts at 4000, the new one is logged as stale and released, so duplicates never
      // enter the list.
      if (segments.isEmpty() || ((Segment2) segments.get(segments.size() - 1)).getStartTime() < segment.getStartTime()) {
        segments.add(segment);
        synchronized (segmentCache2.lock) {
          List<SegmentListener> pending = segmentCache2.pending;
          for (SegmentListener controller : pending) {
            controller.decodeNext();
          }
        }
        return;
      }
    }

    ChannelState.LOGGER.severe().at("com/google/android/apps/youtube/unplugged/fastzap/internal/session/SegmentCache", "add", 80, "SegmentCache.java")
        .logWarning("%s stale segment: %s segment_tenXId=%s, cur_tenXId=%s)", segmentCache2, segment, segment.getSourceId(),
            segmentCache2.channelId);
    segment.release();
  }

  /**
   * Releases every cached segment, then empties the list; only resetInternal uses it.
   */
  private synchronized void clearSegments() {
    List segmentsCopy = segmentCache.segments;
    Iterator newSegments = segmentsCopy.iterator();
    while (newSegments.hasNext()) {
      ((Segment2) newSegments.next()).release();
    }
    segmentsCopy.clear();
  }

  /**
   * Drops the head segment, and any reason other than SEGMENT_DONE is logged as a skip.
   * Afterwards, if fewer than 3 segments remain (including none), another fetch is requested to
   * refill the list.
   */
  private synchronized void removeCurrentSegment(SegmentStatus reason) {
    if (!segmentCache.segments.isEmpty()) {
      Segment2 segment = (Segment2) segmentCache.segments.remove(0);
      if (!SegmentStatus.SEGMENT_DONE.equals(reason)) {
        LOGGER.severe().at("com/google/android/apps/youtube/unplugged/fastzap/internal/session/SessionUpdater", "removeCurrentSegment", 320, "SessionUpdater.java")
            .logWarning("%s skip segment because %s: segment=%s", this, reason, segment);
      }
      segment.release();
    }
    if (segmentCache.segments.size() < 3) {
      controller.startFetch();
    }
  }

  /**
   * force=true reconfigures even after decoding has started, as the input-failure path does.
   * Otherwise a started decode only forwards the head segment's end time to the dispatcher while
   * the session is paused.
   */
  private void startDecode(boolean force) {
    Segment2 segment = getCurrentSegment();
    if (segment == null) {
      return;
    }
    if (!force && decodeStarted) {
      SessionTag listener2 = listener;
      long endTime = segment.getEndTime();
      SessionImpl sessionImpl = (SessionImpl) listener2;
      if (sessionImpl.paused) {
        SpoilerDispatcher spoilerDispatcher = sessionImpl.listener;
        if (spoilerDispatcher == null) {
          return;
        }
        spoilerDispatcher.dispatchAt(endTime);
        return;
      }
      return;
    }
    MediaFormat videoTrackFormat = segment.getTrackFormat();
    // A missing format or a failed configure drops all pending work below.
    if (videoTrackFormat != null) {
      boolean configured = true;
      try {
        videoDecoder.configure(videoTrackFormat, surface, force, forceSoftwareDecoding);
      } catch (CodecException e) {
        LOGGER.warning().withCause(e).at("com/google/android/apps/youtube/unplugged/fastzap/internal/session/SessionUpdater", "startVideoDecode", 394, "SessionUpdater.java")
            .logWarning("video decoder %s initialization failure for %s in %s", videoDecoder, "<" + tenxId + ">", this);
        // The failed decoder is swapped for a fresh unconfigured one, and decodeStarted stays
        // false; its name here is the bare id without angle brackets.
        videoDecoder = new MediaDecoder(false);
        videoDecoder.name = tenxId;
        configured = false;
      }
      if (configured) {
        // Message 5 starts the alternating input/output loop.
        sendEmptyMessage(5);
        SessionTag listener2 = listener;
        long endTime = segment.getEndTime();
        SessionImpl sessionImpl = (SessionImpl) listener2;
        if (sessionImpl.paused) {
          SpoilerDispatcher spoilerDispatcher = sessionImpl.listener;
          if (spoilerDispatcher != null) {
            spoilerDispatcher.dispatchAt(endTime);
          }
        }
        decodeStarted = true;
        return;
      }
    }
    removeCallbacksAndMessages(null);
    LOGGER.severe().at("com/google/android/apps/youtube/unplugged/fastzap/internal/session/SessionUpdater", "startDecode", 377, "SessionUpdater.java")
        .logError("failed to start video/audio decoder. Not processing this input for %s", "<" + tenxId + ">");
  }

  /**
   * Acts on the head segment according to its status. An idle segment is dropped as not ready, a
   * released one is dropped as done, and one positioned at its video track feeds a single sample.
   * Any other segment is dropped as corrupted.
   */
  private void processInputInternal(Message msg) {
    try {
      if (!segmentCache.segments.isEmpty()) {
        Segment2 segment = getCurrentSegment();
        if (segment != null) {
          if (segment.isIdle()) {
            removeCurrentSegment(SegmentStatus.SEGMENT_NOT_READY);
          } else if (segment.isReleased()) {
            removeCurrentSegment(SegmentStatus.SEGMENT_DONE);
            // Advancing the offset by the finished segment's duration makes the next segment's
            // times continue after it. With an offset of 10,300,000 us and a 2,000,000 us segment,
            // the next segment's time 0 is queued at 12,300,000 us.
            timeOffsetUs += segment.durationUs;
          } else if (segment.isAtVideoTrack()) {
            MediaDecoder mediaDecoder = videoDecoder;
            MediaCodec mediaCodec = mediaDecoder.codec;
            // A timeout of 0 makes the dequeue non-blocking. The result is -1 when there is no
            // codec, the codec is not executing or no buffer is free, and then nothing is fed this
            // round.
            int availableInputBufferIndex = (mediaCodec == null || mediaDecoder.state != CodecState.EXECUTING) ? -1 : mediaCodec.dequeueInputBuffer(0);
            if (availableInputBufferIndex >= 0) {
              ByteBuffer[] inputBuffers = mediaDecoder.inputBuffers;
              if (inputBuffers != null) {
                ByteBuffer availableInputBuffer = inputBuffers[availableInputBufferIndex];
                Pair sampleInfo = segment.read2(availableInputBuffer);
                pendingTimes.add(Long.valueOf(SystemClock.uptimeMillis()));
                int sampleSize = ((Integer) sampleInfo.first).intValue();
                // The first sample anchors the offset: at uptime 10,000 ms it becomes 10,000,000 +
                // 300,000 = 10,300,000 us, so a sample at time 0 is presented at uptime 10,300 ms.
                if (timeOffsetUs == Long.MIN_VALUE) {
                  timeOffsetUs = TimeUnit.MILLISECONDS.toMicros(SystemClock.uptimeMillis()) + BASE_OFFSET_US;
                }
                mediaDecoder.queueInputBuffer(availableInputBufferIndex, sampleSize,
                    ((Long) sampleInfo.second).longValue() + timeOffsetUs);
              }
            }
          } else {
            removeCurrentSegment(SegmentStatus.SEGMENT_CORRUPTED_DATA);
          }
        }
      }
    } catch (IllegalStateException e) {
      LOGGER.warning().withCause(e).at("com/google/android/apps/youtube/unplugged/fastzap/internal/session/SessionUpdater", "processInput", 429, "SessionUpdater.java")
          .logError("%s process input failed for %s", this, "<" + tenxId + ">");
      SessionEvent event = SessionEvent.ADD_SEGMENT;
      // On a codec failure the head segment is skipped. If no segments are left, the loop is
      // halted by dropping messages 5, 6 and 8 and stopping the decoder; otherwise decoding is
      // forcibly restarted on the next segment.
      if (!segmentCache.segments.isEmpty()) {
        removeCurrentSegment(SegmentStatus.FORCE_SKIP);
      }
      if (segmentCache.segments.isEmpty()) {
        removeMessages(5);
        removeMessages(6);
        removeMessages(8);
        videoDecoder.stop();
        decodeStarted = false;
        return;
      }
      startDecode(true);
      return;
    }
    // Reached whenever no exception occurs, including when the list is empty, so the 5/6 loop
    // keeps polling while it waits for segments.
    sendEmptyMessage(6);
  }

  private void processOutputInternal(Message msg) {
    MediaDecoder decoder = this.videoDecoder;
    try {
      MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
      int bufferIndex = decoder.dequeueOutputBuffer(info);
      if (bufferIndex >= 0) {
        // Presentation times were built from uptime in microseconds, so dividing by 1000 gives an
        // uptime in ms that works as a Handler deadline.
        long frameTs = info.presentationTimeUs / 1000;
        long renderingTs = frameTs;
        // A frame whose deadline has already passed is discarded, for example time 10,300 ms at
        // uptime 10,350. A later frame becomes message 8 at exactly that uptime, carrying the
        // buffer index and its info.
        if (renderingTs < SystemClock.uptimeMillis()) {
          decoder.discardOutputBuffer(bufferIndex);
        } else {
          sendMessageAtTime(obtainMessage(8, bufferIndex, 0, info), renderingTs);
        }
        pendingTimes.poll();
      }
    } catch (IllegalStateException e) {
      LOGGER.warning().withCause(e)
          .at("com/google/android/apps/youtube/unplugged/fastzap/internal/session/SessionUpdater", "processOutputInternal", 540, "SessionUpdater.java")
          .logError("PROCESS_OUTPUT failed for %s", this);
    }
    // Posted even after a failure, so the loop continues until messages 5 and 6 are removed.
    sendEmptyMessage(5);
  }

  private void renderVideoInternal(Message msg) {
    if (!"NO_TENX_ID".equals(tenxId)) {
      int bufferIndex = msg.arg1;
      MediaCodec.BufferInfo info = (MediaCodec.BufferInfo) msg.obj;
      try {
        videoDecoder.renderOutputBuffer(bufferIndex, info);
        // The first frame after a start-input reports the live position once: creationTime in ms
        // plus startTime in seconds minus now, in whole seconds. For example, 1,000,000 ms + 30 s
        // - 1,010,000 ms = 20,000 ms, which reports 20.
        if (!renderedFirstFrame) {
          renderedFirstFrame = true;
          SessionTag listener2 = listener;
          SessionImpl sessionImpl = (SessionImpl) listener2;
          SpoilerDispatcher spoilerDispatcher = sessionImpl.listener;
          if (spoilerDispatcher != null) {
            StreamInfo2 streamInfo2 = sessionImpl.source;
            if (streamInfo2 != null) {
              long toSeconds = Duration.ofMillis(streamInfo2.creationTime).plusSeconds(streamInfo2.startTime)
                  .minusMillis(streamInfo2.clock.now()).toSeconds();
              LatencyTracker tracker = spoilerDispatcher.tracker;
              HashMap startTimes = tracker.startTimes;
              String dispatcherId = spoilerDispatcher.tenxId;
              // Only the first rendered frame after a tracked start is recorded.
              if (startTimes.containsKey(dispatcherId)) {
                HashMap firstFrameTimes = tracker.firstFrameTimes;
                if (!firstFrameTimes.containsKey(dispatcherId)) {
                  firstFrameTimes.put(dispatcherId, SystemClock.elapsedRealtime());
                }
              }
              Handler handler = tracker.handler;
              RenderListener renderListener = spoilerDispatcher.renderListener;
              // Posted to the tracker's handler, so the listener runs on that handler's thread
              // rather than on the decode thread.
              handler.post(() -> renderListener.onPositionChanged(toSeconds));
            }
          }
          // Marks the session paused after the first frame, whether or not a dispatcher exists;
          // from then on, startDecode forwards segment end times.
          sessionImpl.paused = true;
        }
      } catch (IllegalStateException e) {
        LOGGER.warning().withCause(e)
            .at("com/google/android/apps/youtube/unplugged/fastzap/internal/session/SessionUpdater", "renderVideo", 558, "SessionUpdater.java")
            .logError("RENDER_VIDEO failed for %s", this);
      }
      SessionEvent event = SessionEvent.ADD_SEGMENT;
    }
  }

  private void renderAudioInternal(Message msg) {
    audioDecoder.renderOutputBuffer(msg.arg1, (MediaCodec.BufferInfo) msg.obj);
  }

  /**
   * Returns the updater to an idle, unregistered state. Fetching stops, the loop and pending
   * renders are dropped, the decoder stops and segments are released, and leaving the pending list
   * stops addSegment from waking it. State 3 then ignores everything except shutdown until start
   * sets 2 again.
   */
  private void resetInternal(Message msg) {
    inputEnabled = false;
    controller.cancel();
    removeMessages(5);
    removeMessages(6);
    removeMessages(8);
    videoDecoder.stop();
    decodeStarted = false;
    clearSegments();
    ChannelState segmentCache2 = segmentCache;
    synchronized (segmentCache2.lock) {
      List pending2 = segmentCache2.pending;
      pending2.remove(this);
    }
    pendingTimes.clear();
    state = 3;
    // Reset to unset so the next first sample re-anchors to the uptime at that moment.
    timeOffsetUs = Long.MIN_VALUE;
  }

  @Override
  public void handleMessage(Message msg) {
    // shutdown
    if (msg.what == 11) {
      controller.shutdown();
      if (videoDecoder != null) {
        videoDecoder.releaseCodec();
      }
      if (audioDecoder != null) {
        audioDecoder.releaseCodec();
      }
      // Quitting the looper ends the thread, and any messages still queued are not processed.
      getLooper().quit();
      return;
    }
    // After a reset only shutdown gets through; in state 1 the switch below matches nothing
    // either.
    if (state == 3) {
      return;
    }
    switch (state) {
      case 2:
        switch (msg.what) {
          case 5: // process input
            processInputInternal(msg);
            break;
          case 6: // process output
            processOutputInternal(msg);
            break;
          case 8: // render video
            renderVideoInternal(msg);
            break;
          case 9: // render audio
            renderAudioInternal(msg);
            break;
          case 10: // reset
            resetInternal(msg);
            break;
          case 3: // start input
            // Cleared so that the first frame of this run reports the position again.
            renderedFirstFrame = false;
            inputEnabled = true;
            if (!"NO_TENX_ID".equals(tenxId)) {
              controller.startFetch();
            }
            break;
          case 4: // add segment
            // Segments are accepted only after input is started and with a real id.
            if (!(!inputEnabled || "NO_TENX_ID".equals(tenxId))) {
              Segment2 segment2 = (Segment2) msg.obj;
              addSegment(segment2);
              SessionEvent event = SessionEvent.ADD_SEGMENT;
              break;
            }
            break;
        }
    }
  }

  public String toString() {
    // Produces the identity hash in hex plus the id in angle brackets, such as "1a2b3c/<id>".
    String hexString = Integer.toHexString(hashCode());
    String str = "<" + this.tenxId + ">";
    return hexString + "/" + str;
  }

}
