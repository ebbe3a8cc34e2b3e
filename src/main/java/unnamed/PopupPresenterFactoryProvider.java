package unnamed;

import java.util.Objects;

/**
 * Builds a new PopupPresenterFactory on every get(). No factory is cached.
 */
public final class PopupPresenterFactoryProvider implements Provider2 {
    private final DependencyProvider contextSource;
    private final DependencyProvider specFactorySource;
    private final DependencyProvider schedulerSource;
    private final DependencyProvider modelSource;
    private final DependencyProvider primarySource;
    private final DependencyProvider secondarySource;
    private final DependencyProvider clockSource;
    private final DependencyProvider configSource;
    private final DependencyProvider flagsSource;
    private final DependencyProvider rendererSource;
    private final DependencyProvider rendererFactorySource;

    public PopupPresenterFactoryProvider(DependencyProvider contextSource, DependencyProvider specFactorySource, DependencyProvider schedulerSource, DependencyProvider modelSource, DependencyProvider primarySource, DependencyProvider secondarySource, DependencyProvider clockSource, DependencyProvider configSource, DependencyProvider flagsSource, DependencyProvider rendererSource, DependencyProvider rendererFactorySource) {
        this.contextSource = contextSource;
        this.specFactorySource = specFactorySource;
        this.schedulerSource = schedulerSource;
        this.modelSource = modelSource;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.clockSource = clockSource;
        this.configSource = configSource;
        this.flagsSource = flagsSource;
        this.rendererSource = rendererSource;
        this.rendererFactorySource = rendererFactorySource;
    }

    @Override
    public final PopupPresenterFactory get() {
        // Only the context source is wrapped, and it must be: createPresenter() casts this
        // provider to ProviderWrapper2. requireNonNull makes a null source fail here.
        ProviderWrapper2 contextProvider = new ProviderWrapper2(Objects.requireNonNull(this.contextSource));
        DependencyProvider specFactoryProvider = this.specFactorySource;
        DependencyProvider schedulerProvider = this.schedulerSource;
        DependencyProvider modelProvider = this.modelSource;
        DependencyProvider primaryProvider = this.primarySource;
        DependencyProvider secondaryProvider = this.secondarySource;
        DependencyProvider clockProvider = this.clockSource;
        DependencyProvider configProvider = this.configSource;
        DependencyProvider flagsProvider = this.flagsSource;
        DependencyProvider rendererProvider = this.rendererSource;
        DependencyProvider rendererFactoryProvider = this.rendererFactorySource;
        // The arguments are positional and all are providers, so the compiler cannot catch a
        // swapped pair. Check them against the order of the PopupPresenterFactory constructor
        // parameters.
        return new PopupPresenterFactory(contextProvider, specFactoryProvider, schedulerProvider, modelProvider, primaryProvider, secondaryProvider, clockProvider, configProvider, flagsProvider, rendererProvider, rendererFactoryProvider);
    }
}
