/*
 * Provider returning the settings of one client context; the context must be a ClientContextImpl,
 * or the cast throws.
 */
package unnamed;

import javax.inject.Provider;

public final class ExecutorSupplier implements Provider {
    public final ClientContext clientContext;

    public ExecutorSupplier(ClientContext clientContext) {
        this.clientContext = clientContext;
    }

    @Override
    public final Object get() {
        ClientContextImpl clientContextImpl = (ClientContextImpl) this.clientContext;

        return clientContextImpl.settings;
    }
}
