/*
 * Publishes a PipUpdateTask's pending picture-in-picture params. It takes the params and clears
 * scheduled under lock, normalizes them with PipParamsNormalizer, stores the result as
 * currentParams under paramsLock, then hands it to the host if host.get() returns one.
 */
package unnamed;

import android.util.Log;
import android.util.Rational;

public final class PipParamsUpdater implements Runnable {
  public final PipUpdateTask delegate;

  public PipParamsUpdater(PipUpdateTask delegate) {
    this.delegate = delegate;
  }

  @Override public final void run() {
    PipUpdateTask taskStack2 = delegate;
    PipParams pipParams;
    synchronized (taskStack2.lock) {
      pipParams = taskStack2.params;
      // Null params throw NullPointerException here, inside the lock and before scheduled is
      // cleared.
      pipParams.getClass();
      taskStack2.scheduled = false;
    }
    Rational requested = AspectRatios.WIDESCREEN;
    PipParams reviewed = PipParamsNormalizer.of(pipParams);

    synchronized (taskStack2.paramsLock) {
      taskStack2.currentParams = reviewed;
    }

    try {
      PictureInPictureHost2 host = (PictureInPictureHost2) taskStack2.host.get();
      if (host != null) {
        host.setPictureInPictureParams(reviewed);
      }
    } catch (IllegalStateException ise) {
      Log.w("PictureInPictureDelegate", "setPictureInPictureParams failed", ise);
    }
  }
}
