/*
 * Futures callback for a token-set result. On success it records the "gw_ac" latency tick when a
 * logger exists; on failure it logs a warning only for auth and IO errors.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import com.google.common.collect.ImmutableSet;
import java.io.IOException;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;

final class LoggingFailureListener implements FutureCallback {
  final LatencyActionLogger logger;

  public LoggingFailureListener(LatencyActionLogger logger) {
    this.logger = logger;
  }

  @Override
  public final void onFailure(Throwable e) {
    // One RuntimeException layer is peeled off, which matches how CookieFlushFunction wraps
    // checked failures. For example, a RuntimeException around an IOException with a null message
    // logs "IOException". Other failures are dropped silently.
    Throwable cause = e;
    if (e instanceof RuntimeException && e.getCause() != null) {
      cause = e.getCause();
    }
    if (cause instanceof UserRecoverableAuthException
        || cause instanceof GoogleAuthException
        || cause instanceof IOException) {
      String message = cause.getMessage();
      if (message == null) {
        message = cause.getClass().getSimpleName();
      }
      WebViewAuthControllerImpl.logWarning(message);
    }
  }

  @Override
  public final void onSuccess(Object o) {
    ImmutableSet tokens = (ImmutableSet) o;
    LatencyActionLogger logger = this.logger;
    if (logger != null) {
      logger.logTick("gw_ac");
    }
  }
}
