package unnamed;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new SectionListControllerConfigFactory from ten providers. Several providers
 * are cast to concrete classes, so other provider types throw ClassCastException.
 */
public final class SectionListControllerConfigFactoryFactory implements bugp {
    private final bugu eventBusProvider;
    private final bugu errorReporterProvider;
    private final bugu hotConfigSupplierProvider;
    private final bugu bootstrapStoreProvider;
    private final bugu executorProvider;
    private final bugu experimentFlagsProvider;
    private final bugu responsiveContainersControllerFactoryProvider;
    private final bugu homeClientProvider;
    private final bugu backgroundExecutorProvider;
    private final bugu settingsProvider;

    public SectionListControllerConfigFactoryFactory(bugu eventBusProvider, bugu errorReporterProvider, bugu hotConfigSupplierProvider, bugu bootstrapStoreProvider, bugu executorProvider, bugu experimentFlagsProvider, bugu responsiveContainersControllerFactoryProvider, bugu homeClientProvider, bugu backgroundExecutorProvider, bugu settingsProvider) {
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
        // The error reporter is resolved through the optional binding, with the delegate's get
        // passed as a method reference.
        ErrorReporter errorReporter = (ErrorReporter) ((bacn) ((bugq) errorReporterBinding.optionalProvider).b).e(errorReporterBinding.delegate::get);
        HotConfigSupplier hotConfigSupplier = (HotConfigSupplier) this.hotConfigSupplierProvider.get();
        bugu bootstrapStoreDelegate = ((bugn) this.bootstrapStoreProvider).a;
        if (bootstrapStoreDelegate != null) {
            BootstrapStore bootstrapStore = (BootstrapStore) bootstrapStoreDelegate.get();
            bugu executorDelegate = ((bugn) this.executorProvider).a;
            if (executorDelegate != null) {
                Executor executor = (Executor) executorDelegate.get();
                // The experiment flags, home client and settings providers call their concrete
                // get() directly.
                ElementsClientExperimentFlags experimentFlags = ((ElementsClientExperimentFlagsProvider) this.experimentFlagsProvider).get();
                DependencyPairFactory dependencyPairFactory = (DependencyPairFactory) this.responsiveContainersControllerFactoryProvider;
                bugu configProvider = dependencyPairFactory.configProvider;
                bugu serviceProvider = dependencyPairFactory.serviceProvider;
                // The constructor takes the service provider first and the config provider second.
                // Reordering the arguments would pass each one in the other's slot.
                DependencyPair2 responsiveContainersControllerFactory = new DependencyPair2(serviceProvider, configProvider);
                HomeClient homeClient = ((HomeClientProvider) this.homeClientProvider).get();
                Executor backgroundExecutor = (Executor) this.backgroundExecutorProvider.get();
                ClientSettings settings = ((ClientSettingsProvider) this.settingsProvider).get();
                return new SectionListControllerConfigFactory(eventBus, errorReporter, hotConfigSupplier, bootstrapStore, executor, experimentFlags, responsiveContainersControllerFactory, homeClient, backgroundExecutor, settings);
            }
        }
        // Reached only when the bootstrap store or executor delegate is null.
        throw new IllegalStateException();
    }
}
