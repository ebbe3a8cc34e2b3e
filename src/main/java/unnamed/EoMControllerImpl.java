/*
 * EoMController that allows every check and does no work: the three permission queries return
 * true, cookie updates do nothing, the state stream is an empty observable, and state updates
 * finish at once.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.EoMController;
import com.google.common.util.concurrent.ListenableFuture;

public final class EoMControllerImpl implements EoMController {
    @Override
    public final void maybeUpdateEoMCookies() {
    }

    @Override
    public final bvkf getEomStateUpdatedObservable() {
        bvkf observable = EmptyObservableStream.a;
        Scheduler3 observableHook = ErrorReporter6.observableHook;
        return observable;
    }

    @Override
    public final boolean isVoiceSearchAllowed() {
        return true;
    }

    @Override
    public final boolean isAdsP13nAllowed() {
        return true;
    }

    @Override
    public final boolean isNonEssentialClearCutLogAllowed() {
        return true;
    }

    @Override
    public final ListenableFuture getComplianceSocsData() {
        // Returns null, not a future, so callers get no future to wait on or chain from.
        return null;
    }

    @Override
    public final ListenableFuture updateEoMState(EomState eomState, String attributionValue) {
        // Both arguments are ignored, and the future is already complete with a null value, so
        // callers waiting on it continue at once.
        return Futures.immediateFuture(null);
    }
}
