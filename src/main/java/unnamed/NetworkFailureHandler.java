/*
 * Handles any failure from the fetchChallenge chain: it logs the throwable, records a network
 * error event, sets the manager's state to 7, schedules the next attempt and returns a new failed
 * future. The caller sees only "Network failure", not the original throwable. Throws
 * IllegalStateException if the challenge provider has no delegate.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import org.chromium.net.NetworkException;

public final class NetworkFailureHandler implements AsyncFunction {
    public final AttestationManager owner;

    public NetworkFailureHandler(AttestationManager owner) {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        Throwable throwable = (Throwable) input;
        // Only a CancelledResult whose cause is a NetworkException gives an error to attach. Any
        // other throwable is logged with an empty Optional.
        Optional networkError = throwable instanceof CancelledResult && throwable.getCause() instanceof NetworkException
                ? Optional.ofNullable((NetworkException) throwable.getCause())
                : Optional.empty();

        AttestationManager manager = this.owner;
        AttestationManager.logError("Failed to fetch challenge.", throwable);

        InjectProvider delegate = ((DelegatingProvider) manager.challengeProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        NetworkErrorLogger.logNetworkError(9, (NetDataEventLogger) delegate.get(), networkError);

        manager.state = 7;
        // 7200 seconds means the next fetch starts two hours later. scheduleRefresh also cancels
        // any refresh that is still pending.
        manager.scheduleRefresh(7200L);

        Exception exception = new Exception("Network failure");
        return Futures.immediateFailedFuture(exception);
    }
}
