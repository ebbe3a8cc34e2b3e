/*
 * Logs a failed clear of stored session info with the throwable, under the MDX.SessionInfoStorage
 * tag. The Object overload casts its argument to Throwable and delegates.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class ClearStorageErrorHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        accept((Throwable) obj);
    }

    @Override
    public final void accept(Throwable error) {
        PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.SessionInfoStorage").i(error).j("com/google/android/libraries/youtube/mdx/remote/internal/MdxSessionInfoStorage", "clearStorage", '\u009c', "MdxSessionInfoStorage.java").q("Failed to clear storage");
    }
}
