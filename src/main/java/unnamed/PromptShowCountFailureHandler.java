/*
 * Failure callback for the badge count increment started in savePromptState. Both accept overloads
 * log the throwable at error level, with a fixed message and call-site details, through
 * StringConcat.logWithCauseAlt. The Object overload casts its argument to Throwable first, so any
 * other type throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class PromptShowCountFailureHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atError(), "Failed to save the prompt show count.", "com/google/android/libraries/youtube/notification/permissions/PostNotificationsPermissionRequesterImpl", "updateStoredPromptShows", 'Ė', "PostNotificationsPermissionRequesterImpl.java", th);
    }

    @Override
    public final void accept(Throwable th) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atError(), "Failed to save the prompt show count.", "com/google/android/libraries/youtube/notification/permissions/PostNotificationsPermissionRequesterImpl", "updateStoredPromptShows", 'Ė', "PostNotificationsPermissionRequesterImpl.java", th);
    }
}
