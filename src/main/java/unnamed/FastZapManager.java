/*
 * Keeps fast zap preview sessions keyed by tenx id and surface, recycling stopped ones through an
 * idle queue and timing each zap for latency reporting. startWithListener takes a session, binds
 * it in activeSessionMap and hands a StartCallback to the provider, whose answer reaches
 * applyTrackConfig to start playback or report a blackout. start(id, surface) stops that session
 * and returns it to the idle queue. pause and stop release every session and clear the timing
 * maps, and stop also closes the pooled byte buffers. resume turns the recorded start and end
 * times into an average latency, posts events carrying it, then clears the maps. applyTrackConfig,
 * start and startWithListener throw unless called on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import com.google.common.base.MoreObjects;

import j$.time.Duration;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Queue;

/** Manages fast zap (10x) preview sessions bound to surfaces. */
public final class FastZapManager implements SessionController2 {

  /**
   * Receives the events that resume posts.
   */
  private final EventBus dataStore;
  /**
   * Supplies the optional CSI params event that resume posts between its other two events.
   */
  private final CsiParamsHolder sessionFactory;
  /**
   * Answers onEvent with track config; when null, startWithListener reports fast zap as
   * unavailable instead.
   */
  private final SpoilerEventListener fastZapProvider;
  private final ClassLogger loggerProvider = ClassLogger.forClass();
  /** Set aside buffers for 10x instances. */
  private final ReusableByteArrayPool byteStreamPool = new ReusableByteArrayPool();

  /**
   * Idle sessions waiting for reuse; start adds to it, and startWithListener takes from it once it
   * holds three or more.
   */
  final SegmentQueue sessionPool;
  /**
   * SessionKey to the Session4 bound to that id and surface; lookups build a new key, so they find
   * an entry only if SessionKey compares by its contents.
   */
  final HashMap activeSessionMap = new HashMap();

  /** Tenx id to the elapsed realtime at which its fast zap started. */
  public final HashMap fastZapStartTimesMillis = new HashMap();
  /** Tenx id to the elapsed realtime at which its fast zap ended. */
  public final HashMap fastZapEndTimesMillis = new HashMap();

  // Main thread handler for listener callbacks.
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public FastZapManager(
      EventBus dataStore,
      CsiParamsHolder sessionFactory,
      SpoilerEventListener fastZapProvider) {
    this.dataStore = dataStore;
    this.sessionFactory = sessionFactory;
    this.fastZapProvider = fastZapProvider;
    // The idle queue is built over the same byteStreamPool whose free buffers stop closes.
    this.sessionPool = new SegmentQueue(byteStreamPool);
  }

  /**
   * Does the same teardown as pause and also closes every free buffer in byteStreamPool. A failed
   * close is only logged, so the loop goes on to the remaining buffers; afterwards the free list
   * is emptied and the byte total is reset to zero.
   */
  @Override
  public final void stop() {
    // Release all active sessions and remove them from the map.
    Iterator iterator = activeSessionMap.values().iterator();
    while (iterator.hasNext()) {
      Session4 session = (Session4) iterator.next();
      session.release();
    }
    SegmentQueue pool = this.sessionPool;
    // Iterates a HashSet copy of the queue, so a session queued twice is released once, and the
    // queue is cleared only after every release.
    Iterator pooledIterator = new HashSet(pool.queue).iterator();
    while (pooledIterator.hasNext()) {
      ((Session4) pooledIterator.next()).release();
    }
    pool.queue.clear();
    activeSessionMap.clear();
    // Close the pooled byte streams as well.
    ReusableByteArrayPool byteArrayPool = this.byteStreamPool;
    Iterator streamIterator = byteArrayPool.freeBuffers.iterator();
    while (streamIterator.hasNext()) {
      ReusableByteArrayOutputStream byteStream = (ReusableByteArrayOutputStream) streamIterator.next();
      try {
        byteStream.close();
      } catch (IOException e) {
        ((basz) ((basz) ((basz) ReusableByteArrayPool.LOGGER.getLogger())
                .i(e))
            .j(
                "com/google/android/apps/youtube/unplugged/fastzap/internal/rbaos/ReusableByteArrayOutputStreamManager",
                "reset",
                35,
                "ReusableByteArrayOutputStreamManager.java"))
            .t("%s IO exception during closing rbaos.", byteArrayPool.name);
      }
    }
    byteArrayPool.freeBuffers.clear();
    byteArrayPool.totalBytes.set(0L);
    fastZapStartTimesMillis.clear();
    fastZapEndTimesMillis.clear();
  }

  /** Starts playback of the returned stream on the session bound to the surface, or reports a blackout. */
  public final void applyTrackConfig(
      String tenxId,
      RenderListener renderListener,
      SessionKey sessionKey,
      Surface surface,
      StreamInfo2 request) {
    // The maps and sessions are used without locking, so a call from any other thread gets
    // IllegalArgumentException.
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new IllegalArgumentException();
    }
    // A null request does nothing. Playback starts only when tenx parameters are missing or
    // disabled, baseUrl and replacement are both non-empty, and more than 20 s remain. For
    // example, creationTime 1,000,000 ms plus startTime 60 s minus now 1,030,000 ms leaves 30,000
    // ms, which is enough to start.
    if (request != null) {
      TenxParametersInfo parameters = request.tenxParameters;
      if (parameters == null || !((TenxParameters) parameters).enabled) {
        String baseUrl = request.baseUrl;
        if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(request.replacement)) {
          long creationTime = request.creationTime;
          long startTime = request.startTime;
          if (Duration.ofMillis(creationTime).plusSeconds(startTime).minusMillis(request.clock.now()).toMillis()
              > 20000L) {
            // If the session was stopped, or removed by start, between the request and this reply,
            // the config is logged and dropped.
            Session4 session = (Session4) this.activeSessionMap.get(sessionKey);
            if (session != null && !session.isStopped()) {
              if (baseUrl == null && request.format != null) {
                notifyBlackout(tenxId, request, renderListener);
                return;
              }
              // session.start receives a SpoilerDispatcher built from this manager, the id, the
              // listener and the request.
              session.start(request, surface, new SpoilerDispatcher(this, tenxId, renderListener, request));
              return;
            }
            ((basz) this.loggerProvider.d())
                .q("Session has already been stopped when TrackConfig returns. Do nothing");
            return;
          }
        }
      }
      // Reached when no playback started; a blackout is reported only when baseUrl is null and a
      // blackout format is present, and otherwise the call ends silently.
      String baseUrl = request.baseUrl;
      if ((TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(request.replacement))
          && baseUrl == null
          && request.format != null) {
        notifyBlackout(tenxId, request, renderListener);
      }
    }
  }

  /**
   * Logs a warning when the renderer is missing or has no blackouts. Otherwise it gives the
   * listener an overlay for the first blackout period plus the seconds left, using the same
   * creationTime plus startTime minus now sum, so 30,000 ms left gives 30.
   */
  private static final void notifyBlackout(String channelId, StreamInfo2 request, RenderListener renderListener) {
    BlackoutInfo msg = request.format;
    if (msg == null || ((BlackoutsRenderer) msg).blackouts.isEmpty()) {
      ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged,
          String.format("Channel=%1$s is in active blackout but no blackout renderer is returned!", channelId));
    } else {
      TenxOverlayState state =
          new TenxOverlayState(msg, (BlackoutPeriod) ((BlackoutsRenderer) msg).blackouts.get(0));
      long remainingSeconds = Duration.ofMillis(request.creationTime).plusSeconds(request.startTime)
          .minusMillis(request.clock.now()).toSeconds();
      renderListener.onFrameRendered(state, remainingSeconds);
    }
  }

  /** Stops the session bound to the surface and returns it to the pool. */
  @Override
  public final void start(String tenxId, Surface surface) {
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new IllegalArgumentException();
    }
    // Undoes startWithListener for this id and surface: the session leaves activeSessionMap, is
    // stopped and goes back to the idle queue for reuse, while an unknown pair does nothing.
    SessionKey key = new SessionKey(tenxId, surface);
    Session4 session = (Session4) this.activeSessionMap.get(key);
    if (session != null) {
      this.activeSessionMap.remove(key);
      session.stop();
      this.sessionPool.queue.add(session);
    }
  }

  /**
   * Starts a fast zap session for the channel on the surface. Does nothing if the surface is not
   * valid.
   */
  @Override
  public final void startWithListener(String channelId, Surface surface, RenderListener renderListener) {
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new IllegalArgumentException();
    }
    // An invalid surface returns before any session, timing or listener callback.
    if (!surface.isValid()) {
      return;
    }
    SessionKey sessiotoken = new SessionKey(channelId, surface);
    // A second start on a key that is already active is only logged, and the existing session
    // stays bound.
    Session4 activeSession = (Session4) this.activeSessionMap.get(sessiotoken);
    if (activeSession != null) {
      ((basz) this.loggerProvider.d())
          .B(
              "Calling startFastZap on Surface=%s that already has an active session=%s, new"
                  + " tenxId=%s",
              surface,
              activeSession,
              channelId);
    } else if (this.fastZapProvider == null) {
      // The callback is posted rather than called, so the listener hears of it only after this
      // method returns.
      mainHandler.post(renderListener::onFastZapUnavailable);
    } else if (!TextUtils.isEmpty(BuildConfig.EMPTY)
        && !channelId
            .toLowerCase(Locale.getDefault())
            .contains(BuildConfig.EMPTY.toLowerCase(Locale.getDefault()))) {
      // Ids not matching the configured filter are ignored.
    } else {
      SegmentQueue sessionQueue = this.sessionPool;
      Queue idleSessions = sessionQueue.queue;
      Session4 session;
      // Pooled sessions are reused only once three are idle.
      if (idleSessions.size() < 3) {
        // A fresh SessionImpl is built on the queue's pool; otherwise the head of the idle queue
        // is taken.
        session = new SessionImpl(sessionQueue.pool);
      } else {
        session = (Session4) idleSessions.remove();
      }
      // New and reused sessions alike are reset before being bound to the key.
      session.reset();
      this.activeSessionMap.put(sessiotoken, session);
      this.activeSessionMap.size();
      idleSessions.size();
      // Only the first zap of an id since the maps were last cleared is timed, so later zaps to
      // the same id keep its original start time.
      if (!fastZapStartTimesMillis.containsKey(channelId)
          && !fastZapEndTimesMillis.containsKey(channelId)) {
        long now = SystemClock.elapsedRealtime();
        fastZapStartTimesMillis.put(channelId, Long.valueOf(now));
      }
      // On a cached hit the provider calls applyTrackConfig with this callback's manager, id,
      // listener, key and surface.
      StartCallback startCallback = new StartCallback(this, channelId, renderListener, sessiotoken, surface);
      this.fastZapProvider.onEvent(channelId, startCallback);
    }
  }

  /**
   * Releases every active and pooled session and clears the maps and timing records, but unlike
   * stop leaves the byte buffers open.
   */
  @Override
  public final void pause() {
    // Releases pooled and active sessions, then drops them.
    Iterator activeIterator = this.activeSessionMap.values().iterator();
    while (activeIterator.hasNext()) {
      ((Session4) activeIterator.next()).release();
    }
    Iterator pooledIterator = new HashSet(this.sessionPool.queue).iterator();
    while (pooledIterator.hasNext()) {
      ((Session4) pooledIterator.next()).release();
    }
    this.sessionPool.queue.clear();
    this.activeSessionMap.clear();
    fastZapStartTimesMillis.clear();
    fastZapEndTimesMillis.clear();
  }

  @Override
  public final void resume() {
    // Does nothing when no timing was recorded; otherwise both maps are cleared at the end,
    // whether or not an average came out.
    if (!fastZapStartTimesMillis.isEmpty() || !fastZapEndTimesMillis.isEmpty()) {
      float totalLatencyMillis = 0.0F;
      // Calculate the average latency.
      Iterator iterator = this.fastZapStartTimesMillis.keySet().iterator();
      int measuredCount = 0;
      // An id counts only with both a start and an end, and only when the end is after the start.
      // For example, (1000, 1600) and (2000, 2400) give 1000 ms over 2 zaps, an average of 500 ms.
      while (iterator.hasNext()) {
        String tenxId = (String) iterator.next();
        if (!fastZapEndTimesMillis.containsKey(tenxId)) {
          continue;
        }
        Long startTime = (Long) this.fastZapStartTimesMillis.get(tenxId);
        Long endTime = (Long) this.fastZapEndTimesMillis.get(tenxId);
        if (startTime.longValue() >= endTime.longValue()) {
          ((basz) this.loggerProvider
                  .getLogger())
              .w(
                  "10x stream has non-positive latency. (start time, end time) = (%d,%d)",
                  startTime.longValue(),
                  endTime.longValue());
        } else {
          ++measuredCount;
          totalLatencyMillis += (float) (endTime.longValue() - startTime.longValue());
        }
      }
      float averageLatencyMillis;
      if (measuredCount > 0) {
        averageLatencyMillis = totalLatencyMillis / ((float) measuredCount);
      } else {
        averageLatencyMillis = 0f;
      }
      if (averageLatencyMillis > 0f) {
        // The resume event is back-dated by the average latency, truncated to whole milliseconds,
        // so 500.7 ms moves it 500 ms earlier.
        long resumeTimeMillis = SystemClock.elapsedRealtime() - ((long) averageLatencyMillis);
        EventBus eventBus = this.dataStore;
        // Each event is posted once directly and once wrapped in an EventDispatcher task. The
        // order is the back-dated SpoilerRecordV2, then the CSI params when set, then a
        // SpoilerRecord, whose task is posted with false instead of true.
        ReservedEvent resumeEvent = new SpoilerRecordV2(0);
        resumeEvent.setTimestamp(resumeTimeMillis);
        Class resumeEventClass = resumeEvent.getClass();
        Object notificationProvider = EventBus.defaultKey;
        resumeEventClass.getSimpleName();
        eventBus.post(resumeEvent);
        EmptyHolder holder = eventBus.holder;
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, notificationProvider, resumeEvent)), true);
        CsiParamsEvent csiParams = this.sessionFactory.csiParams;
        if (csiParams != null) {
          EventBus csiEventBus = this.dataStore;
          Class csiParamsClass = csiParams.getClass();
          Object csiNotificationProvider = EventBus.defaultKey;
          csiParamsClass.getSimpleName();
          csiEventBus.post(csiParams);
          EmptyHolder csiHolder = csiEventBus.holder;
          csiEventBus.post(TaskWrapper.wrap(new EventDispatcher(csiEventBus, csiNotificationProvider, csiParams)), true);
        }
        EventBus recordEventBus = this.dataStore;
        SpoilerRecord record = new SpoilerRecord(0);
        Class recordClass = record.getClass();
        Object recordNotificationProvider = EventBus.defaultKey;
        recordClass.getSimpleName();
        recordEventBus.post(record);
        EmptyHolder recordHolder = recordEventBus.holder;
        recordEventBus.post(TaskWrapper.wrap(new EventDispatcher(recordEventBus, recordNotificationProvider, record)), false);
      }
      this.fastZapStartTimesMillis.clear();
      this.fastZapEndTimesMillis.clear();
    }
  }

  @Override
  public final String toString() {
    String name = this.getClass().getSimpleName();
    // Reports the idle queue, the active map and both timing maps.
    return MoreObjects.toStringHelper(name).add("sessionPool", this.sessionPool).add("activeSessionMap", this.activeSessionMap).add("fastZapStartTimesMillis", this.fastZapStartTimesMillis).add("fastZapEndTimesMillis", this.fastZapEndTimesMillis).toString();
  }
}
