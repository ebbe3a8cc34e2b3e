/*
 * Failure listener that logs the exception as the cause of a fixed message about updating Google
 * Play Services for Cast, with a fixed tag and source location. It neither rethrows nor retries.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class CastSdkFailureListener implements OnFailureListener
{
    @Override
    public final void onFailure(final Exception ex) {
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.CastSdkVersionHelper"),
                "error updating Google Play Services for Cast sdk",
                "com/google/android/libraries/youtube/mdx/castclient/CastSdkVersionHelper",
                "makeGooglePlayServicesAvailableForCastV3", '\'', "CastSdkVersionHelper.java", ex);
    }
}
