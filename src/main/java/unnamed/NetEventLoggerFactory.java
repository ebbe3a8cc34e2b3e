package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

import java.util.concurrent.Executor;

/**
 * Creates a new NetEventLogger on each get. The logger, identity provider, config and executor
 * holders must all carry a delegate.
 */
public final class NetEventLoggerFactory implements bugp {
    private final bugu loggerHolder;
    private final bugu supplier;
    private final bugu configHolder;
    private final bugu executorHolder;

    public NetEventLoggerFactory(bugu loggerHolder, bugu supplier, bugu configHolder, bugu executorHolder) {
        this.loggerHolder = loggerHolder;
        this.supplier = supplier;
        this.configHolder = configHolder;
        this.executorHolder = executorHolder;
    }

    @Override
    public final NetEventLogger get() {
        bugu loggerDelegate = ((bugn) loggerHolder).a;
        if (loggerDelegate != null) {
            NetDataEventLogger logger = (NetDataEventLogger) loggerDelegate.get();
            // The identity provider is reached through IdentityProviderSupplier's wrapperProvider
            // delegate.
            bugu deps = ((bugn) ((IdentityProviderSupplier) supplier).wrapperProvider).a;
            if (deps != null) {
                IdentityProvider identityProvider = (IdentityProvider) deps.get();
                // A null identity provider throws NullPointerException here.
                identityProvider.getClass();
                bugu configProvider = ((bugn) configHolder).a;
                if (configProvider != null) {
                    AccountsConfig config = (AccountsConfig) configProvider.get();
                    bugu executorProvider = ((bugn) executorHolder).a;
                    if (executorProvider != null) {
                        Executor executor = (Executor) executorProvider.get();
                        return new NetEventLogger(logger, identityProvider, config, executor);
                    }
                }
            }
            // Both failure paths throw IllegalStateException with no message, so the exception
            // doesn't say which binding is missing.
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
