/*
 * Second stage of the startup check: when the background-state future yields TRUE and startup bits
 * 4-7 hold 2, it clears the app's bits 2-3, but only if PhaseTwoPredicate finds they were
 * previously 2.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class SecondStageCallback implements FutureCallback {
    final StartupController host;

    public SecondStageCallback(StartupController startupController) {
        this.host = startupController;
    }

    /**
     * Failures are ignored, leaving the app flags unchanged.
     */
    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
        if (Boolean.TRUE.equals(bool)) {
            StartupController startupController = this.host;
            // Uses the same condition and predicate as the direct path in BooleanFutureCallback.
            if ((startupController.state.stateBits >> 4 & 15) == 2) {
                ((AppLifecycleState) startupController.backgroundExecutorProvider.get()).updateFlags(130, 0, new PhaseTwoPredicate());
            }
        }
    }
}
