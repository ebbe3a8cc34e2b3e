package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a new NetworkSignalsProvider on every get.
 */
public final class NetworkSignalsProviderFactory implements Provider2 {

    private final InstanceProvider primarySource;
    private final InstanceProvider secondarySource;
    private final InstanceProvider executorSource;
    private final InstanceProvider settingsSource;
    private final InstanceProvider dataSource;

    public NetworkSignalsProviderFactory(InstanceProvider primarySource,
            InstanceProvider secondarySource,
            InstanceProvider executorSource,
            InstanceProvider settingsSource,
            InstanceProvider dataSource) {
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.executorSource = executorSource;
        this.settingsSource = settingsSource;
        this.dataSource = dataSource;
    }

    @Override
    public Object get() {
        // Lazy wrappers defer building both sources until something first asks for them.
        LazyValue primary = LazyProviders.lazy(primarySource);

        LazyValue secondary = LazyProviders.lazy(secondarySource);

        InstanceProvider executor = ((DelegateProvider) executorSource).delegate;
        Executor executor2;

        // The executor and data delegates must be bound. An unbound one throws
        // IllegalStateException.
        if (executor != null) {
            executor2 = (Executor) executor.get();
        } else {
            throw new IllegalStateException();
        }

        // The settings source supplies the scheduler used for config delivery and for buffering.
        Scheduler2 scheduler = (Scheduler2) settingsSource.get();

        ConfigDataSource signalsDataSource;

        InstanceProvider data = ((DelegateProvider) dataSource).delegate;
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
