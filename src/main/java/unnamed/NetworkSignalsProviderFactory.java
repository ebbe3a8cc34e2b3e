/*
 * Builds a new NetworkSignalsProvider on every get call, passing the two signal sources as Lazy
 * values from ScopedProvider.lazy.
 */
package unnamed;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class NetworkSignalsProviderFactory implements Provider2 {

    private final InjectProvider primarySource;
    private final InjectProvider secondarySource;
    private final InjectProvider executorSource;
    private final InjectProvider settingsSource;
    private final InjectProvider dataSource;

    public NetworkSignalsProviderFactory(InjectProvider primarySource,
            InjectProvider secondarySource,
            InjectProvider executorSource,
            InjectProvider settingsSource,
            InjectProvider dataSource) {
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.executorSource = executorSource;
        this.settingsSource = settingsSource;
        this.dataSource = dataSource;
    }

    @Override
    public Object get() {
        // primarySource becomes the provider's bufferedSource, which supplies the Observable2.
        // secondarySource becomes signalsSource, which supplies the NetworkStatus.
        Lazy primary = ScopedProvider.lazy(primarySource);

        Lazy secondary = ScopedProvider.lazy(secondarySource);

        // Each DelegatingProvider must have its delegate set. An unset executor or data source
        // delegate makes get throw IllegalStateException.
        InjectProvider executor = ((DelegatingProvider) executorSource).delegate;
        Executor executor2;

        if (executor != null) {
            executor2 = (Executor) executor.get();
        } else {
            throw new IllegalStateException();
        }

        // settingsSource supplies the Scheduler2 that the provider uses for its config
        // subscription and for buffering.
        Scheduler2 scheduler = (Scheduler2) settingsSource.get();

        ConfigDataSource signalsDataSource;

        InjectProvider data = ((DelegatingProvider) dataSource).delegate;
        if (data != null) {
            signalsDataSource = (ConfigDataSource) data.get();
        } else {
            throw new IllegalStateException();
        }

        NetworkSignalsProvider networkSignalsProvider =
                new NetworkSignalsProvider(
                        primary,
                        secondary,
                        scheduler,
                        signalsDataSource);

        return networkSignalsProvider;
    }
}
