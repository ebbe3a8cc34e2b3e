/*
 * Creates a new NetEventLogger on each get after resolving its four dependencies in a fixed order:
 * logger, identity provider, config and executor. Each one comes through a delegating provider
 * whose delegate must already be bound, and the first unbound one stops construction.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

import java.util.concurrent.Executor;

public final class NetEventLoggerFactory implements Provider2 {
    private final InjectProvider loggerHolder;
    private final InjectProvider supplier;
    private final InjectProvider configHolder;
    private final InjectProvider executorHolder;

    public NetEventLoggerFactory(InjectProvider loggerHolder, InjectProvider supplier, InjectProvider configHolder, InjectProvider executorHolder) {
        this.loggerHolder = loggerHolder;
        this.supplier = supplier;
        this.configHolder = configHolder;
        this.executorHolder = executorHolder;
    }

    @Override
    public final NetEventLogger get() {
        InjectProvider loggerDelegate = ((DelegatingProvider) loggerHolder).delegate;
        if (loggerDelegate != null) {
            NetDataEventLogger logger = (NetDataEventLogger) loggerDelegate.get();
            InjectProvider deps = ((DelegatingProvider) ((IdentityProviderSupplier) supplier).wrapperProvider).delegate;
            if (deps != null) {
                IdentityProvider identityProvider = (IdentityProvider) deps.get();
                // getClass throws NullPointerException when the identity delegate yields null,
                // before the config is touched.
                identityProvider.getClass();
                InjectProvider configProvider = ((DelegatingProvider) configHolder).delegate;
                if (configProvider != null) {
                    AccountsConfig config = (AccountsConfig) configProvider.get();
                    InjectProvider executorProvider = ((DelegatingProvider) executorHolder).delegate;
                    if (executorProvider != null) {
                        Executor executor = (Executor) executorProvider.get();
                        return new NetEventLogger(logger, identityProvider, config, executor);
                    }
                }
            }
            // Covers an unbound identity, config or executor delegate, while the outer throw
            // covers an unbound logger delegate; neither carries a message.
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
