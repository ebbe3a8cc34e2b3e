/*
 * Failure callback for a handoff request. It logs the Throwable through the singleton logger under
 * the MDX.tvsignin.TvSignInController tag with a fixed message. It then reports progress code 11
 * to the controller for the request's type.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class HandoffFailureHandler implements ValueConsumer {

    public final TvSignInController controller;
    public final SignInRequest request;

    public HandoffFailureHandler(TvSignInController controller, SignInRequest request) {

        this.controller = controller;
        this.request = request;
    }

    @Override
    public final void accept(Object object) {

        // The argument is cast to Throwable, so only failure values may be passed here.
        final Throwable error = (Throwable) object;
        ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.tvsignin.TvSignInController"))
                .i(error))
                .j("com/google/android/libraries/youtube/mdx/tvsignin/TvSignInControllerImpl",
                "requestHandoffForDeduplication", 330, "TvSignInControllerImpl.java"))
                .q("Failed to request handoff for passive sign-in deduplication.");
        // The request captured at construction supplies the type, so progress is reported for the
        // same request whose handoff failed.
        controller.reportProgress(request.requestType, 11);
    }
}
