/*
 * Drives one background playback request at a time for a MediaRouteManager. startSession stores
 * the request with a default timeout and stamps the start time. It acquires the controller and
 * registers this session as a listener on the main thread, then posts a SessionStartTask. Outcomes
 * are logged through PlaybackLogger by MdxSessionListenerImpl, stop() and logError(). reset()
 * undoes the registration and clears currentRequest, forceRestart and currentPlayer. The Handler
 * is bound to the main looper. Its queue is cleared at both start and reset, so stale start tasks
 * do not run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class PlaybackSession implements PlaybackSessionListener {
  /**
   * Given to requestStore in startSession before each request begins.
   */
  private final PlaybackSessionWrapper sessionHolder;
  public PlaybackRequest2 currentRequest;
  public boolean forceRestart;
  public MdxSession currentPlayer;
  public final MdxSessionListener eventListener;
  /**
   * Epoch milliseconds from clock, taken at the latest startSession.
   */
  public long startTimeMillis;
  public boolean stopped;
  public final Context context;
  public final MediaRouteManager controller;
  public final PairingManager pairingManager;
  public final Handler handler;
  public final TimeSource clock;
  public final RequestStore requestStore;
  public final SessionRegistry listenerRegistry;
  public final Intent intent;
  public final PlaybackLogger logger;

  public PlaybackSession(Context context, MediaRouteManager controller,
      PairingManager pairingManager, TimeSource clock, RequestStore requestStore,
      SessionRegistry listenerRegistry, Intent intent, PlaybackLogger logger) {
    this.sessionHolder = new PlaybackSessionWrapper(this);
    this.eventListener = new MdxSessionListenerImpl(this);
    this.context = context;
    this.controller = controller;
    this.pairingManager = pairingManager;
    // Bound to the main looper, so posted tasks run on the main thread whichever thread posts
    // them.
    this.handler = new Handler(Looper.getMainLooper());
    this.clock = clock;
    this.requestStore = requestStore;
    this.listenerRegistry = listenerRegistry;
    this.intent = intent;
    this.logger = logger;
  }

  public final void reset() {
    // Drops any queued MainThreadStartTask or SessionStartTask first. Otherwise, a queued task
    // could re-acquire the controller after the release below.
    handler.removeCallbacksAndMessages(null);
    listenerRegistry.removeListener(eventListener);
    // Checked after the queue and listener cleanup, so an off-thread call still does those two
    // steps before it throws.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not in application's main thread");
    }
    MediaRouteManager controller = this.controller;
    ((RequestListenerRegistry) controller.requestListeners.get()).unregister(this);
    controller.release();
    // With currentRequest null, later MdxSessionListenerImpl callbacks become no-ops.
    currentRequest = null;
    forceRestart = false;
    currentPlayer = null;
  }

  public final void stop() {
    MdxSession currentPlayer = this.currentPlayer;
    // MdxSessionListenerImpl sets currentPlayer only when currentRequest is non-null, and the log
    // call below relies on that. With no player, only reset() runs and nothing is logged.
    if (currentPlayer != null) {
      stopped = true;
      currentPlayer.stop();
      logger.logCompletion(7, currentRequest.getSessionType(), forceRestart,
          currentRequest.getPlaybackDescriptor().playlistId);
    }
    reset();
  }

  /**
   * Error 0 logs result 2 and error 2 logs result 6; any other value throws
   * IllegalArgumentException. For example, logError(2, p) stores result 5 in the event.
   * currentRequest must be non-null.
   */
  public final void logError(int error, MdxSession player) {
    LogSink sink = LogSinks.DEFAULT;
    int reason = 2;
    if (error != 0) {
      if (error == 2) {
        reason = 6;
      } else {
        throw new IllegalArgumentException(StringConcat.concatInt(error, "Invalid error value "));
      }
    }
    logger.logCompletion(reason, currentRequest.getSessionType(), forceRestart,
        currentRequest.getPlaybackDescriptor().playlistId);
  }

  @Override
  public final void onPlaybackRequest(PlaybackRequest2 request) {
    startSession(request, false);
  }

  public final void startSession(PlaybackRequest2 request, boolean forceRestart) {
    // Stored first, so every completion logged for this request reports it.
    this.forceRestart = forceRestart;
    RequestStore requestStore = this.requestStore;
    requestStore.setHolder(sessionHolder);
    requestStore.begin(request);
    // Requests without a timeout get a default of 10 seconds.
    if (request.getTimeoutSeconds() <= 0) {
      PlaybackRequestBuilder builder1;
      // Builds a changed copy; the caller's request object itself is not modified. Negative
      // timeouts take this branch too, so -1 also becomes 10.
      PlaybackRequestBuilder builder2 = builder1 = request.toBuilder();
      PlaybackRequestBuilderImpl impl1 = (PlaybackRequestBuilderImpl) builder1;
      impl1.timeoutSeconds = 10;
      impl1.setMask = 1;
      request = builder2.build();
    }
    startTimeMillis = clock.now().toEpochMilli();
    // Clears tasks still queued from a previous request before new ones are posted.
    this.handler.removeCallbacksAndMessages(null);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      MediaRouteManager controller = this.controller;
      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw new IllegalStateException("Not in application's main thread");
      }
      controller.acquire();
      ((RequestListenerRegistry) controller.requestListeners.get()).register(this, true);
    } else {
      this.handler.post(new MainThreadStartTask(this));
    }
    // Holds the request with its timeout already defaulted, not the caller's original.
    this.currentRequest = request;
    Handler handler = this.handler;
    // Posted after any MainThreadStartTask, so on the main queue the controller is acquired before
    // this task runs.
    handler.post(new SessionStartTask(this));
  }
}
