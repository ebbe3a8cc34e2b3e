/*
 * ValueConsumer that casts its argument to Throwable and logs it through the singleton logger,
 * with the MDX.tvsignin.TvSignInController tag and a fixed message. No progress is reported.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

/**
 * Logs failures to retrieve TV sign-in data.
 */
public final class SignInErrorLogger implements ValueConsumer {

    @Override
    public final void accept(Object object) {

        final Throwable error = (Throwable) object;
        ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.tvsignin.TvSignInController"))
                .i(error))
                .j("com/google/android/libraries/youtube/mdx/tvsignin/TvSignInControllerImpl", "processSignInRequest",
                550, "TvSignInControllerImpl.java")).q("Failed to retrieve TV sign in data.");
    }
}
