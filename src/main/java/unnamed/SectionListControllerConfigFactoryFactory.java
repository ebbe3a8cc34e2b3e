/*
 * Builds a SectionListControllerConfigFactory on each get call by pulling one value from each of
 * its injected providers. get resolves the event bus, error reporter and hot config supplier
 * first. It then reads the bootstrap store and executor through DelegatingProvider delegates, and
 * throws IllegalStateException when either delegate is null. Several providers are cast to
 * concrete provider classes, so a provider of another type fails with ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.base.Optional;

public final class SectionListControllerConfigFactoryFactory implements Provider2 {
    private final InjectProvider eventBusProvider;
    private final InjectProvider errorReporterProvider;
    private final InjectProvider hotConfigSupplierProvider;
    private final InjectProvider bootstrapStoreProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider experimentFlagsProvider;
    private final InjectProvider responsiveContainersControllerFactoryProvider;
    private final InjectProvider homeClientProvider;
    private final InjectProvider backgroundExecutorProvider;
    private final InjectProvider settingsProvider;

    public SectionListControllerConfigFactoryFactory(InjectProvider eventBusProvider, InjectProvider errorReporterProvider, InjectProvider hotConfigSupplierProvider, InjectProvider bootstrapStoreProvider, InjectProvider executorProvider, InjectProvider experimentFlagsProvider, InjectProvider responsiveContainersControllerFactoryProvider, InjectProvider homeClientProvider, InjectProvider backgroundExecutorProvider, InjectProvider settingsProvider) {
        this.eventBusProvider = eventBusProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.hotConfigSupplierProvider = hotConfigSupplierProvider;
        this.bootstrapStoreProvider = bootstrapStoreProvider;
        this.executorProvider = executorProvider;
        this.experimentFlagsProvider = experimentFlagsProvider;
        this.responsiveContainersControllerFactoryProvider = responsiveContainersControllerFactoryProvider;
        this.homeClientProvider = homeClientProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        OptionalBindingProvider errorReporterBinding = (OptionalBindingProvider) this.errorReporterProvider;
        // The error reporter is taken from the OptionalHolder2 value inside the
        // OptionalBindingProvider, with delegate::get passed to e; errorReporterProvider must
        // therefore be an OptionalBindingProvider.
        ErrorReporter errorReporter = (ErrorReporter) ((Optional) ((OptionalHolder2) errorReporterBinding.optionalProvider).value).e(errorReporterBinding.delegate::get);
        HotConfigSupplier hotConfigSupplier = (HotConfigSupplier) this.hotConfigSupplierProvider.get();
        InjectProvider bootstrapStoreDelegate = ((DelegatingProvider) this.bootstrapStoreProvider).delegate;
        // A null delegate skips everything below and ends in the IllegalStateException, after the
        // first three providers have already been called.
        if (bootstrapStoreDelegate != null) {
            FlagBuffer bootstrapStore = (FlagBuffer) bootstrapStoreDelegate.get();
            InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
            if (executorDelegate != null) {
                Executor executor = (Executor) executorDelegate.get();
                ElementsClientExperimentFlags experimentFlags = ((ElementsClientExperimentFlagsProvider) this.experimentFlagsProvider).get();
                DependencyPairFactory dependencyPairFactory = (DependencyPairFactory) this.responsiveContainersControllerFactoryProvider;
                InjectProvider configProvider = dependencyPairFactory.configProvider;
                InjectProvider serviceProvider = dependencyPairFactory.serviceProvider;
                // Note the argument order: serviceProvider comes first, then configProvider. A new
                // DependencyPair2 is created on each call, and both providers are passed in
                // without calling get.
                DependencyPair2 responsiveContainersControllerFactory = new DependencyPair2(serviceProvider, configProvider);
                HomeClient homeClient = ((HomeClientProvider) this.homeClientProvider).get();
                Executor backgroundExecutor = (Executor) this.backgroundExecutorProvider.get();
                ClientSettings settings = ((ClientSettingsProvider) this.settingsProvider).get();
                // executor and backgroundExecutor are separate values from different providers and
                // must not be swapped in this argument list.
                return new SectionListControllerConfigFactory(eventBus, errorReporter, hotConfigSupplier, bootstrapStore, executor, experimentFlags, responsiveContainersControllerFactory, homeClient, backgroundExecutor, settings);
            }
        }
        throw new IllegalStateException();
    }
}
