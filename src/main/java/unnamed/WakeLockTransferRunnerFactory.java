/*
 * Builds a new WakeLockTransferRunner on each get call from an injected Context, a
 * ScheduledExecutorService and a ConfigProvider2.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class WakeLockTransferRunnerFactory implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider notifierProvider;

    public WakeLockTransferRunnerFactory(
        InjectProvider contextProvider,
        InjectProvider executorProvider,
        InjectProvider notifierProvider
    ) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override
    public final Object get() {
        // The Context is read directly through the provider's fields rather than by calling get.
        Context context = ((bufy) this.contextProvider).a.a;
        InjectProvider provider = ((DelegatingProvider) this.executorProvider).delegate;
        // A null executor delegate fails with IllegalStateException before any runner is created.
        if (provider == null) {
            throw new IllegalStateException();
        }
        ScheduledExecutorService executor = (ScheduledExecutorService) provider.get();
        ConfigProvider2 notifier = (ConfigProvider2) this.notifierProvider.get();
        return new WakeLockTransferRunner(context, executor, notifier);
    }
}
