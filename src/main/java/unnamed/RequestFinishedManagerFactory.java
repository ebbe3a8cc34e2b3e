/*
 * Builds a RequestFinishedManager from a client context's listener and executor, plus an executor
 * supplier over that same context.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestFinishedManagerFactory {
    /**
     * The context must be a ClientContextImpl, or the cast throws. A null listener throws
     * IllegalArgumentException.
     */
    public static final RequestFinishedManager create(ClientContext clientContext) {
        ClientContextImpl clientContextImpl = (ClientContextImpl) clientContext;
        Listener listener = clientContextImpl.listener;

        if (listener != null) {
            Executor executor;
            ExecutorSupplier supplier;

            executor = clientContextImpl.executor;
            supplier = new ExecutorSupplier(clientContext);
            return new RequestFinishedManager(listener, executor, supplier);
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
