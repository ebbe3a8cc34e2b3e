/*
 * Builds a new BackupTaskConfig on every get(). The executor comes from the delegate of a
 * DelegatingProvider, the limiter from ConcurrencyLimiter.getInstance(), and the callback from a
 * provider reached through RunnableSupplier and ProviderHolder13.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class BackupTaskConfigFactory implements Provider2 {

    private final InjectProvider executorProvider;
    private final InjectProvider callbackProvider;

    public BackupTaskConfigFactory(InjectProvider executorProvider, InjectProvider callbackProvider) {
        this.executorProvider = executorProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        // The executor provider must be a DelegatingProvider whose delegate is set, else
        // IllegalStateException.
        DelegatingProvider delegateHolder = (DelegatingProvider) executorProvider;

        InjectProvider provider1 = delegateHolder.delegate;
        if (provider1 == null) {
            throw new IllegalStateException();
        }

        Object executorObject = provider1.get();
        Executor executor = (Executor) executorObject;
        ConcurrencyLimiter instance = ConcurrencyLimiter.getInstance();
        // getClass() serves as a null check on the shared limiter.
        instance.getClass();

        // callbackProvider must be a RunnableSupplier whose provider is a ProviderHolder13, else
        // ClassCastException; Optional.of throws NullPointerException if the supplied callback is
        // null.
        Optional optional = Optional.of(((ProviderHolder13)((RunnableSupplier) callbackProvider).provider).provider.get());

        NoOpRunnable NoOpRunnable = new NoOpRunnable();

        Object callbackObject = optional.orElse(NoOpRunnable);
        Runnable callback = (Runnable) callbackObject;
        callback.getClass();

        return new BackupTaskConfig(executor, instance, callback);
    }
}
