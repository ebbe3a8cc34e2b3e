/*
 * Creates ExecutorBlock instances from three providers, each of which the constructor rejects if
 * null. create fetches the read executor, then the write executor through a DelegatingProvider's
 * delegate, then the time source, checking each result for null. Every call fetches again, so
 * blocks can differ if the providers return different objects.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import java.util.Objects;

import javax.inject.Provider;

public final class ExecutorBlockFactory {
    private final Provider readExecutor;

    private final Provider writeExecutor;

    private final Provider source;

    public ExecutorBlockFactory(Provider readProvider, Provider writeProvider, Provider sourceProvider) {
        this.readExecutor = (Provider) Objects.requireNonNull(readProvider);
        this.writeExecutor = (Provider) Objects.requireNonNull(writeProvider);
        this.source = (Provider) Objects.requireNonNull(sourceProvider);
    }

    final ExecutorBlock create(ComponentFactory3 componentFactory) {
        ListeningScheduledExecutorService readExecutor = (ListeningScheduledExecutorService)this.readExecutor.get();
        // A null read executor fails here, before the write provider is consulted.
        ListeningScheduledExecutorService readExecutorNonNull = Objects.requireNonNull(readExecutor);

        // The write provider must be a DelegatingProvider whose delegate is set, else
        // IllegalStateException. The read provider is queried directly.
        DelegatingProvider writeExecutorFactory = (DelegatingProvider) this.writeExecutor;
        InjectProvider worker = writeExecutorFactory.delegate;

        if (worker == null) {
            throw new IllegalStateException();
        }
        ListeningScheduledExecutorService writeExecutor = (ListeningScheduledExecutorService) worker.get();
        // Each create calls the delegate's get() again; whether it returns the same executor
        // depends on that provider.
        ListeningScheduledExecutorService writeExecutorNonNull = Objects.requireNonNull(writeExecutor);

        Provider sourceProvider = this.source;
        TimeSource clock3 = (TimeSource)sourceProvider.get();
        // The time source is fetched last; a null value throws NullPointerException after both
        // executors were already obtained.
        return new ExecutorBlock(readExecutorNonNull, writeExecutorNonNull, Objects.requireNonNull(clock3), componentFactory);
    }
}
