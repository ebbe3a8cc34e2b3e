/*
 * Supplies a new PopupPresenterFactory on each get call from eleven injected sources. Only the
 * context source is wrapped, in a ProviderWrapper2, because the factory later unwraps it through
 * that type; the rest are forwarded as given and are null-checked by the factory's constructor.
 */
package unnamed;

import java.util.Objects;

public final class PopupPresenterFactoryProvider implements Provider2 {
    private final InjectProvider contextSource;
    private final InjectProvider specFactorySource;
    private final InjectProvider schedulerSource;
    private final InjectProvider modelSource;
    private final InjectProvider primarySource;
    private final InjectProvider secondarySource;
    private final InjectProvider clockSource;
    private final InjectProvider configSource;
    private final InjectProvider flagsSource;
    private final InjectProvider rendererSource;
    private final InjectProvider rendererFactorySource;

    /**
     * Takes the scheduler source before the model source, but get passes them in the factory's
     * order, model then scheduler; keep that reordering when adding parameters.
     */
    public PopupPresenterFactoryProvider(InjectProvider contextSource, InjectProvider specFactorySource, InjectProvider schedulerSource, InjectProvider modelSource, InjectProvider primarySource, InjectProvider secondarySource, InjectProvider clockSource, InjectProvider configSource, InjectProvider flagsSource, InjectProvider rendererSource, InjectProvider rendererFactorySource) {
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
        // Objects.requireNonNull throws NullPointerException at once if the context source is
        // missing.
        ProviderWrapper2 contextProvider = new ProviderWrapper2(Objects.requireNonNull(this.contextSource));
        InjectProvider specFactoryProvider = this.specFactorySource;
        InjectProvider schedulerProvider = this.schedulerSource;
        InjectProvider modelProvider = this.modelSource;
        InjectProvider primaryProvider = this.primarySource;
        InjectProvider secondaryProvider = this.secondarySource;
        InjectProvider clockProvider = this.clockSource;
        InjectProvider configProvider = this.configSource;
        InjectProvider flagsProvider = this.flagsSource;
        InjectProvider rendererProvider = this.rendererSource;
        InjectProvider rendererFactoryProvider = this.rendererFactorySource;
        // The factory casts several of these to concrete provider types inside createPresenter,
        // for example the model source to OverlayModelProvider and the flags source to
        // DelegatingProvider, so mismatched sources only fail with ClassCastException when a
        // presenter is created.
        return new PopupPresenterFactory(contextProvider, specFactoryProvider, modelProvider, schedulerProvider, primaryProvider, secondaryProvider, clockProvider, configProvider, flagsProvider, rendererProvider, rendererFactoryProvider);
    }
}
