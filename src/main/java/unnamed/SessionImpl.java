/*
 * Implements a playback session whose life cycle is held in the state field. startUpdate works
 * only from idle (1); it moves to streaming (2) and starts the SessionUpdater with the surface and
 * channel, then its input. stop moves to stopped (4), resets the updater and posts onEnded on the
 * listener's main handler; reset returns to idle. The single updater is created with the session
 * and is shut down only by release.
 */
package unnamed;

import android.view.Surface;

public final class SessionImpl implements Session4, SessionTag {
  private static final ClassLogger logger = ClassLogger.forClass();

  private final SessionUpdater handler;
  public SpoilerDispatcher listener;
  private String channelId;
  public StreamInfo2 source;
  private Surface surface;
  public boolean paused = false;
  /**
   * Starts at 0, which matches none of the named states, so a new session needs reset() before
   * startUpdate accepts it.
   */
  private int state; // 1 = idle, 2 = streaming, 4 = stopped

  public SessionImpl(ReusableByteArrayPool pool) {
    handler = new SessionUpdater(pool, this);
  }

  @Override
  public final void release() {
    // The updater field is final and never rebuilt, so after release this session cannot stream
    // again.
    handler.shutdown();
    listener = null;
  }

  @Override
  public final void reset() {
    this.state = 1;
    this.listener = null;
    this.channelId = null;
    this.source = null;
    this.surface = null;
  }

  @Override
  public final void stop() {
    FluentLoggerBase loggerRef = logger;
    String.valueOf(surface);
    String.valueOf(source);
    // A repeated stop is only logged, so onEnded is not posted twice for one stop.
    if (state != 4) {
      this.state = 4;
      handler.reset();
      SpoilerDispatcher currentListener = this.listener;
      if (currentListener != null) {
        // onEnded runs later on the main handler, not on the caller's thread; the listener is
        // captured here before the field is cleared below.
        Runnable runnable = currentListener.sink::onEnded;
        currentListener.handlerHost.mainHandler.post(runnable);
      }

      this.listener = (SpoilerDispatcher) null;
      this.paused = false;
    } else {
      logger.atError()
              .withLogSite(
                      "com/google/android/apps/youtube/unplugged/fastzap/internal/session/SessionImpl",
                      "stopUpdateInternal",
                      112,
                      "SessionImpl.java")
              .log("calling stopFastZap on a stopped session. do nothing.");
    }
  }

  @Override
  public final boolean isStopped() {
    return state == 4;
  }

  @Override
  public final void startUpdate(
          StreamInfo2 virtualChannelInfo,
          Surface surfaceToRender,
          SpoilerDispatcher listener) {
    if (state == 1) {
      String newChannelId = virtualChannelInfo.channelId;
      this.state = 2;
      // All fields are set before the updater starts, so stop() and toString() already see the new
      // channel.
      this.listener = listener;
      this.channelId = newChannelId;
      this.source = virtualChannelInfo;
      this.surface = surfaceToRender;
      SessionUpdater updater = this.handler;
      updater.start(surfaceToRender, newChannelId, virtualChannelInfo);
      updater.startInput();
    } else {
      // Any state other than idle, including a new instance or one already streaming, is logged
      // and ignored.
      logger.atError()
              .withLogSite(
                      "com/google/android/apps/youtube/unplugged/fastzap/internal/session/SessionImpl",
                      "startUpdate",
                      58,
                      "SessionImpl.java")
              .log("%s try to start an uninitialized session: user=%s", this, true);
    }
  }

  @Override
  public final String toString() {
    String hash = Integer.toHexString(hashCode());
    return this.channelId + '@' + hash;
  }
}
