/*
 * Writes warnings about notification-utility failures to the shared logger. Each method attaches
 * the given throwable as the cause and supplies a fixed log site: class path, method name, a site
 * code and file name.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class NotificationErrorLogger {

  static void logInvalidateRegistrationFailure(Throwable th) {
    // Nothing is returned or rethrown, so the caller's failure ends here once it is logged.
    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.at(), "Failed to invalidate gcm registration timestamp",
        "com/google/android/libraries/youtube/notification/push/util/NotificationUtils",
        "invalidateRegistration", '\u0098', "NotificationUtils.java", th);
  }

  static void logSaveLastChangedTimeFailure(Throwable th) {
    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.at(), "Failed to save enabledness changed timestamp",
        "com/google/android/libraries/youtube/notification/push/util/NotificationUtils",
        "maybeSaveLastChangedTime", '\u0080', "NotificationUtils.java", th);
  }
}
