/*
 * Reports notification errors in two places: the shared error-level logger and a
 * ClientErrorLoggable captured by the injected ClientErrorLogger. Both methods prefix the message
 * with "YTN: " and set ERROR level in the notification category. They differ in the exception type
 * and in whether a throwable is attached.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class NotificationsErrorLogger {
    final ClientErrorLogger errorLogger;

    public NotificationsErrorLogger(ClientErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    /**
     * Logs locally first and then captures the loggable. For example, s = "bad" gives the message
     * "YTN: bad" in both places, with the chime-payload exception type.
     */
    public final void logInvalidChimePayload(String s) {
        basz logBuilder = ((basz) PrimesLoggerHolder.singletonLogger.atError()).callSite("com/google/android/libraries/youtube/notification/logging/NotificationsErrorLogger", "logInvalidChimePayload", 33, "NotificationsErrorLogger.java");
        String concat = "YTN: ".concat(s);
        logBuilder.log("%s", concat);
        ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_NOTIFICATION);
        builder.setType(ExceptionType.EXCEPTION_TYPE_NOTIFICATION_CHIME_PAYLOAD_ERROR);
        builder.setMessage(concat);
        ClientErrorLoggable clientErrorLoggable = builder.build();
        this.errorLogger.captureClientErrorLoggable(clientErrorLoggable);
    }

    /**
     * Captures the loggable before logging locally. The throwable is attached to the loggable only
     * when it is non-null, while the local log passes it as the cause in every case, null
     * included.
     */
    public final void logLoadImageError(String s, Throwable th) {
        ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_NOTIFICATION);
        builder.setType(ExceptionType.EXCEPTION_TYPE_NOTIFICATION_LOAD_IMAGE_ERROR);
        String concat = "YTN: ".concat(s);
        builder.setMessage(concat);
        if (th != null) {
            builder.setThrowableException(th);
        }
        this.errorLogger.captureClientErrorLoggable(builder.build());

        ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError()).withCause(th))
                .callSite("com/google/android/libraries/youtube/notification/logging/NotificationsErrorLogger", "logLoadImageError", 70, "NotificationsErrorLogger.java")).log("%s", concat);
    }
}
