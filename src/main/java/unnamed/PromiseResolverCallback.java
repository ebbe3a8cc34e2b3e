/*
 * Settles a JS promise: fb resolves it, and a rejects it with Status.UNKNOWN described by the
 * error's message.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.JSPromiseResolver;

import io.grpc.Status;

final class PromiseResolverCallback extends DisposableCompletableObserver {
    final JSPromiseResolver promiseResolver;

    public PromiseResolverCallback(JSPromiseResolver jSPromiseResolver) {
        this.promiseResolver = jSPromiseResolver;
    }

    @Override
    public final void a(Throwable th) {
        Status status = Status.UNKNOWN;
        String message = th.getMessage();
        // A null message becomes "error", so the rejection always has a description.
        if (message == null) {
            message = "error";
        }
        this.promiseResolver.reject(status.withDescription(message));
    }

    @Override
    public final void fb() {
        this.promiseResolver.resolve();
    }
}
