/*
 * Supplies an AdPresenter picked by a boolean experiment flag. It first resolves an already-built
 * presenter through a chain of component providers. It then reads a fixed flag id from the network
 * settings' config source. If the flag is set to true it returns that injected presenter; in every
 * other case it builds a new AdPresenter from the AppComponents.
 */
package unnamed;

public final class AdPresenterFactory implements Provider2 {
    private final InjectProvider presenterProvider;
    private final InjectProvider optionalProvider;

    public AdPresenterFactory(InjectProvider presenterProvider, InjectProvider optionalProvider) {
        this.presenterProvider = presenterProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        // Each cast along this chain is unchecked, so a differently wired graph fails with
        // ClassCastException. A null presenter throws here even when the flag would later choose
        // the new presenter.
        AdPresenter presenter = (AdPresenter) ((AppComponent) ((ComponentHolder) ((PresenterComponentProvider) this.presenterProvider).componentProvider.get()).optionalValue).groupProvider.get();
        if (presenter == null) {
            throw new NullPointerException();
        }
        AppComponents components = (AppComponents) this.optionalProvider.get();
        NetworkSettings network = components.network;
        if (network.revision + 298 >= 0) {
            boolean initialized = ConfigState.INSTANCE.initialized;
        }
        boolean initialized = ConfigState.INSTANCE.initialized;
        ConfigSource configSource = network.configSource;
        // Without a config source the flag cannot be read, so control falls through to building a
        // fresh presenter.
        if (configSource != null) {
            ExperimentConfig flags = configSource.getConfig().featureFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45737166L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Only a flag whose valueCase is 1 and whose value is Boolean true selects the
            // injected presenter. A missing flag, another case or false all lead to the new
            // AdPresenter below.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                return presenter;
            }
        }
        return new AdPresenter(components);
    }
}
