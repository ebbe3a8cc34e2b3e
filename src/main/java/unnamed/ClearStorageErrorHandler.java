package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

/**
 * Logs a failed storage clear together with its cause; the error is not rethrown.
 */
public final class ClearStorageErrorHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Throwable error) {
        PrimesLogger.logWithCause(PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.SessionInfoStorage"), "Failed to clear storage", "com/google/android/libraries/youtube/mdx/remote/internal/MdxSessionInfoStorage", "clearStorage", '\u009c', "MdxSessionInfoStorage.java", error);
    }
}
