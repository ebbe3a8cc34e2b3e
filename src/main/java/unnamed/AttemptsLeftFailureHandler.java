/*
 * Failure callback used when a stored prompt level write fails. Both accept overloads log the
 * throwable at error level, with a fixed message and call-site details, through
 * StringConcat.logWithCauseAlt. The Object overload first casts its argument to Throwable, so any
 * other type throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class AttemptsLeftFailureHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atError(), "Failed to save the prompt attempts left.", "com/google/android/libraries/youtube/notification/permissions/PostNotificationsPermissionRequesterImpl", "updateStoredAttemptsLeft", 'Ċ', "PostNotificationsPermissionRequesterImpl.java", th);
    }

    @Override
    public final void accept(Throwable th) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atError(), "Failed to save the prompt attempts left.", "com/google/android/libraries/youtube/notification/permissions/PostNotificationsPermissionRequesterImpl", "updateStoredAttemptsLeft", 'Ċ', "PostNotificationsPermissionRequesterImpl.java", th);
    }
}
