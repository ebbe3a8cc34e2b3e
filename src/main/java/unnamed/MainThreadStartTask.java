/*
 * Runnable that PlaybackSession.startSession posts to its main-looper Handler when called off the
 * main thread. When it runs, it acquires the session's MediaRouteManager and registers the session
 * as a request listener.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadStartTask implements Runnable {
  public final PlaybackSession session;

  public MainThreadStartTask(PlaybackSession session) {
    this.session = session;
  }

  @Override
  public final void run() {
    // Guards direct calls from other threads; when run from the session's Handler, this code is
    // already on the main thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not in application's main thread");
    }
    PlaybackSession session = this.session;
    MediaRouteManager controller = session.controller;
    controller.acquire();
    ((RequestListenerRegistry) controller.requestListeners.get()).register(session, true);
  }
}
