/*
 * Places ad segments on the PlaybackTimeline taken from each PlaybackContext, and later removes
 * them. Most public methods first read that timeline and throw MacroException with a distinct code
 * (72, 73, 75 or 76) when it is null; onStreamReady returns quietly instead. Queueing follows one
 * sequence: cancel any segment with the same id, queue the new segments in a window, set sync
 * mode, then commit a QUEUE_SEGMENTS reset and schedule the interrupt handler. That last step runs
 * inline on the main looper or is posted to workExecutor as a task. The ads client flags from
 * adsFlags() decide between inline and background queueing, and whether a resume task follows a
 * stream timeout.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.util.DesugarArrays;

import java.util.concurrent.Executor;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

// Creates, queues and removes ad segments on the playback timeline.
public final class AdPlaybackManager implements AdSegmentQueue {
  /**
   * Runs the commit step whenever queueing happens off the main looper; it is public because
   * AdQueueDeferredTask posts AdQueueFinishTask to it.
   */
  public final Executor workExecutor;
  /**
   * Scheduled after each QUEUE_SEGMENTS commit, but only while isActive() is true; it is public so
   * the task classes can reach it.
   */
  public final InterruptHandler interruptHandler;
  /**
   * Only used when inline queueing is off; it runs the whole AdQueueDeferredTask.
   */
  private final Executor backgroundExecutor;
  /**
   * Source of the AdsClientFlags; it may be null, and then adsFlags() returns the default flags.
   */
  private final LoadingConfigSource experimentConfig;

  public AdPlaybackManager(LoadingConfigSource experimentConfig, Executor backgroundExecutor, Executor workExecutor, InterruptHandler interruptHandler) {
    this.experimentConfig = experimentConfig;
    this.backgroundExecutor = backgroundExecutor;
    this.workExecutor = workExecutor;
    this.interruptHandler = interruptHandler;
  }

  /** Creates a segment for the given player response on the current timeline. */
  @Override
  public TimelineNode createStream(PlayerResponseModel playerResponse, String clientName, PlaybackContext playbackContext,
      PlaybackStateValue params, boolean forceLoad)
      throws MacroException {
    PlaybackTimeline timeline = playbackContext.getSeekState();
    if (timeline == null) {
      throw new MacroException("Null playback timeline for Ad segment creation", 75);
    }
    // Starts from the caller's params when given, else from a fresh builder. The builder is then
    // cast to PlaybackStartParametersBuilderImpl and always receives a new quality controller,
    // replacing any that came from params.
    PlaybackStartParametersBuilder paramsBuilder =
        (params != null)
            ? PlaybackStateValue.toBuilder(params)
            : PlaybackStateValue.newBuilder();

    ((PlaybackStartParametersBuilderImpl) paramsBuilder).qualityController =
        QualityControllerFactory.createQualityController();

    return timeline.createSegment(playerResponse, clientName, paramsBuilder.build(), forceLoad);
  }

  /** Queues the given segments at the timeline offset of the current video position. */
  @Override
  public QueueResult queueWithInterrupt(
      PlaybackContext playbackContext,
      boolean forceSync,
      long maxEndTime,
      TimelineNode... segments) throws MacroException {

    PlaybackTimeline timeline = playbackContext.getSeekState();
    if (timeline == null) {
      throw new MacroException("Null playback timeline for Ad queue via interrupt", 73);
    }
    String clientPlaybackNonce = playbackContext.getVideoId();
    long currentMilliseconds = playbackContext.getPositionMillis();
    // Maps the current position of this video id to a timeline offset, and that offset becomes
    // startTime for queue().
    long videoStart = timeline.adjustOffset(clientPlaybackNonce, currentMilliseconds);
    return queue(playbackContext, videoStart, forceSync, maxEndTime, segments);
  }

  // Queues the segments at startTime and triggers a QUEUE_SEGMENTS update, directly on the main
  // thread or else through the work executor.
  @Override
  public QueueResult queue(
      PlaybackContext playbackContext,
      long startTime,
      boolean forceSync,
      long maxEndTime,
      TimelineNode... segments) throws MacroException {
    PlaybackTimeline timeline = playbackContext.getSeekState();
    if (timeline == null) {
      throw new MacroException("Null playback timeline for Ad queue", 72);
    }
    // An empty array reports success without touching the timeline: nothing is cancelled or
    // committed and the sync flag stays as it was.
    if (segments.length == 0) {
      return new QueueResult(true, null);
    }

    // Cancels each incoming id first, so an id already on the timeline is cancelled before it is
    // queued again.
    for (TimelineNode segment : segments) {
      timeline.cancelSegment(segment.id);
    }
    // maxEndTime is added to startTime, so it works as a length: startTime 30000 with maxEndTime
    // 15000 gives a window of 30000 to 45000.
    QueueResult result = timeline.tryQueueChildSegments(startTime, startTime + maxEndTime, segments);
    // Set after queueing and before the commit, so the commit sees the new sync flag.
    timeline.setSyncEnabled(forceSync);
    // Already on the main thread, so trigger directly.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      timeline.commitReset(false, TriggerType.QUEUE_SEGMENTS);
      if (interruptHandler.isActive()) {
        interruptHandler.schedule();
      }
    } else {
      // Off the main looper, the same commit and interrupt scheduling run later through
      // AdQueueTask, so the result returns before the commit happens.
      workExecutor.execute(TaskWrapper.wrap(new AdQueueTask(this, timeline)));
    }
    return result;
  }

  // Records a timed-out ad segment for the given cpn and, if enabled, resumes interrupted playback.
  @Override
  public void onStreamReady(PlaybackContext playbackContext, String cpn) {
    // Unlike the other entry points, a missing timeline is ignored here instead of throwing.
    PlaybackTimeline timeline = playbackContext.getSeekState();
    if (timeline == null) {
      return;
    }
    TimelineItem current = timeline.currentItem;
    TimelineNode node = current instanceof TimelineNode ? (TimelineNode) current : null;
    // The timeout is logged and the cpn added to pendingRemovals only when the current item is a
    // TimelineNode that allows sync.
    if (node != null && node.isSyncAllowed()) {
      ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.player, "b256630371 aftimeout");
      // Assumes the host is a TimelineHost; with a null tracker only the ECatcherLog warning is
      // written.
      PlayerTracker tracker = ((TimelineHost) timeline.host).player.tracker;
      if (tracker != null) {
        tracker.log("sdai", "aftimeout", false);
      }
      timeline.pendingRemovals.add(cpn);
    }

    // Checked apart from the node test, so the resume task is posted whenever the flag is on.
    if (adsFlags().resumeOnInterrupt) {
      workExecutor.execute(TaskWrapper.wrap(new ResumeInterruptedPlaybackTask(timeline)));
    }
  }

  // Queues the segments inline when enabled, otherwise on the background executor.
  @Override
  public void queueDeferred(
      PlaybackContext playbackContext,
      long startTime,
      boolean forceSync,
      long maxEndTime,
      TimelineNode... segments) throws MacroException {
    PlaybackTimeline timeline = playbackContext.getSeekState();
    if (timeline == null) {
      throw new MacroException("Null playback timeline for Ad queue", 72);
    }

    if (segments.length == 0) {
      return;
    }
    // When true, this repeats queue()'s steps inline but yields no QueueResult. When false, the
    // cancel, queue and sync steps move to backgroundExecutor, and AdQueueDeferredTask then hands
    // the commit to workExecutor.
    boolean inlineQueue = adsFlags().inlineQueueing;
    if (inlineQueue) {
      for (TimelineNode segment : segments) {
        timeline.cancelSegment(segment.id);
      }
      timeline.queueChildSegments(startTime, startTime + maxEndTime, null, segments);
      timeline.setSyncEnabled(forceSync);
      if (Looper.myLooper() == Looper.getMainLooper()) {
        timeline.commitReset(false, TriggerType.QUEUE_SEGMENTS);
        if (interruptHandler.isActive()) {
          interruptHandler.schedule();
        }
      } else {
        workExecutor.execute(TaskWrapper.wrap(new AdQueueSegmentsTask(this, timeline)));
      }
    } else {
      AdQueueDeferredTask task = new AdQueueDeferredTask(this, segments, timeline, startTime, maxEndTime, forceSync);
      Runnable wrappedTask = TaskWrapper.wrap(task);
      backgroundExecutor.execute(wrappedTask);
    }
  }

  /**
   * Same offset mapping as queueWithInterrupt, but it delegates to queueDeferred, so no result
   * comes back and queueing may still be pending on return.
   */
  @Override
  public void queueDeferredWithInterrupt(
      PlaybackContext playbackContext,
      boolean forceSync,
      long maxEndTime,
      TimelineNode... segments) throws MacroException {
    PlaybackTimeline timeline = playbackContext.getSeekState();
    if (timeline == null) {
      throw new MacroException("Null playback timeline for Ad queue via interrupt", 73);
    }
    String cpn = playbackContext.getVideoId();
    long position = playbackContext.getPositionMillis();
    long startTime = timeline.adjustOffset(cpn, position);
    this.queueDeferred(playbackContext, startTime, forceSync, maxEndTime, segments);
  }

  /**
   * Remove the given segments from the playback timeline.
   *
   * @param ids The ids of the segments to be removed.
   */
  @Override
  public void removeSegments(
      PlaybackContext playbackContext,
      boolean forceSync,
      boolean useParentOffset,
      boolean forceLoad,
      String... ids) throws MacroException {
    PlaybackTimeline timeline = playbackContext.getSeekState();
    if (timeline == null) {
      throw new MacroException("Null playback timeline for Ad segment removal", 76);
    }

    long newOffset = 0L;
    // Only the first id is looked up, and its parent's clampedTimeMillis becomes the offset; with
    // no ids, findItem receives null.
    if (useParentOffset) {
      TimelineItem item = timeline.findItem(DesugarArrays.stream(ids).findFirst().orElse(null));
      if (item != null && item.getParent() != null) {
        newOffset = item.getParent().clampedTimeMillis;
      }
    }

    // Cancelling always happens, but removal and the commit happen only with forceSync; with
    // forceSync false the segments are cancelled and left in place.
    for (String id : ids) {
      timeline.cancelSegment(id);
    }
    if (forceSync) {
      for (String id : ids) {
        timeline.removeSegment(id);
      }
      // An offset of 0 falls back to a plain reset; this covers a missing item, a missing parent
      // or a parent at 0. A parent at 12000 instead yields a sync trigger at 12000.
      if (useParentOffset && newOffset != 0) {
        timeline.commitSyncTrigger(new SyncTriggerArgs(forceLoad, newOffset, TriggerType.REMOVE_QUEUED_SEGMENTS));
      } else {
        timeline.commitReset(forceLoad, TriggerType.REMOVE_QUEUED_SEGMENTS);
      }
    }
  }

  // Reads the ads flags of the current client config, falling back to the default flags.
  private AdsClientFlags adsFlags() {
    // The default flags are used when there is no config source, no current config, or a config
    // without ads flags. currentConfig is called twice, and each call blocks whenever the cached
    // field is empty.
    LoadingConfigSource config = this.experimentConfig;
    AdsClientFlags flags;
    if (config != null) {
      if (currentConfig(config) != null) {
        flags = currentConfig(config).adsFlags;
        if (flags == null) {
          flags = AdsClientFlags.DEFAULT_INSTANCE;
        }
      } else {
        flags = AdsClientFlags.DEFAULT_INSTANCE;
      }
    } else {
      flags = AdsClientFlags.DEFAULT_INSTANCE;
    }
    return flags;
  }

  // Returns the cached config, or blocks for the first value of the config stream.
  private static ClientConfig currentConfig(LoadingConfigSource config) {
    // A cached config wins; otherwise the method waits on the config stream.
    if (config.config != null) {
      return config.config;
    }
    // Subscribes a FirstValueObserver to configFuture, and blockingGet below then blocks the
    // calling thread until the stream yields a value.
    bvkf stream = config.configFuture;
    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
    BlockingObserver subscriber = new FirstValueObserver();
    try {
      bvlt hook = ErrorReporter6.t;
      stream.e(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    Object value = subscriber.blockingGet();
    // A null first value falls back to ClientConfig.DEFAULT_INSTANCE.
    return (ClientConfig) (value != null ? value : defaultConfig);
  }
}
