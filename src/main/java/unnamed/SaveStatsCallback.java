/*
 * Callback for the stats save future: success is ignored, and a failure is logged with its cause
 * under the MDX.user tag.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.FutureCallback;

final class SaveStatsCallback implements FutureCallback {
    public SaveStatsCallback() {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The save result is Void, so there is nothing to use.
        Void voidResult = (Void) obj;
    }

    @Override
    public final void onFailure(Throwable th) {
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d().with(bate.a, "MDX.user"), "There was an error saving mdx user stats",
                "com/google/android/libraries/youtube/mdx/user/MdxProfileStorage$1", "onFailure", '\u0164',
                "MdxProfileStorage.java", th);
    }
}
