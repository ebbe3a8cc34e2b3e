/*
 * Reacts to a Boolean future result for StartupController. On TRUE it tries to move the startup
 * state's bits 4-7 from 0 to 2 with key 260, and may mark the controller initialized. It then
 * either waits on the background-state future through SecondStageCallback, or directly clears the
 * app's bits 2-3 if they were 2. Failures and non-TRUE results do nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import j$.util.Objects;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.FutureCallback;

final class BooleanFutureCallback implements FutureCallback {
    final StartupController host;

    public BooleanFutureCallback(StartupController booleanFutureCallback) {
        this.host = booleanFutureCallback;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // Objects.equals treats a null result like FALSE.
        if (Objects.equals((Boolean) obj, Boolean.TRUE)) {
            StartupController startupController = this.host;
            StartupState startupState = startupController.state;
            // Acts only while bits 4-7 are still 0; computeNextState would also refuse key 260
            // otherwise.
            if ((startupState.stateBits >> 4 & 15) == 0) {
                FlagBuffer flagStore = startupState.flagSource;
                int initialValue = StartupConstants.VALUE;
                // Value 0 selects the synchronized onNext; any other value is passed to
                // onNextWithMode as its emission mode.
                int cacheMode = flagStore.getInt(1073896384);
                boolean phase2Succeeded;
                if (cacheMode == 0) {
                    phase2Succeeded = startupState.onNext(260, 2);
                } else {
                    phase2Succeeded = startupState.onNextWithMode(cacheMode, 260, 2);
                }
                // initialized is set only when this call made the transition itself, not when
                // another path already had.
                if (phase2Succeeded && startupController.flags.has(1073815726)) {
                    startupController.initialized = true;
                }
                if (!startupController.flags.has(1073830309)) {
                    if (startupController.flags.has(1073830237)) {
                        Object resolved = ((BackgroundStateDetector) startupController.futureProvider.get()).stateFuture.getValue();
                        // getClass() throws NullPointerException if the future's value is absent.
                        resolved.getClass();
                        ListenableFuture apiResponseFuture = (ListenableFuture) resolved;
                        SecondStageCallback secondStageCallback = new SecondStageCallback(startupController);
                        Executor executor = (Executor) startupController.primaryExecutorProvider.get();
                        Futures.addCallback(apiResponseFuture, secondStageCallback, executor);
                    } else {
                        // Without the second stage, the app flags change only while bits 4-7 hold
                        // 2, and PhaseTwoPredicate further requires the app's previous bits 2-3 to
                        // be 2.
                        if ((startupState.stateBits >> 4 & 15) == 2) {
                            ((AppLifecycleState) startupController.backgroundExecutorProvider.get()).updateFlags(130, 0, new PhaseTwoPredicate());
                        }
                    }
                }
            }
        }
    }
}
