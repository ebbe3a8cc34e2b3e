package unnamed;

import android.content.Context;

import j$.util.Optional;

public final class ConfigGateFactory implements Provider2 {
    private final ProviderSource firstProvider;
    private final ProviderSource secondProvider;
    private final ProviderSource thirdProvider;
    private final ProviderSource fourthProvider;
    private final ProviderSource fifthProvider;
    private final ProviderSource settingsProvider;
    private final ProviderSource contextProvider;
    private final ProviderSource enabledByDefaultProvider;

    public ConfigGateFactory(ProviderSource a, ProviderSource b, ProviderSource c2, ProviderSource d2, ProviderSource e2, ProviderSource f2, ProviderSource g2, ProviderSource h2) {
        this.firstProvider = a;
        this.secondProvider = b;
        this.thirdProvider = c2;
        this.fourthProvider = d2;
        this.fifthProvider = e2;
        this.settingsProvider = f2;
        this.contextProvider = g2;
        this.enabledByDefaultProvider = h2;
    }

    /**
     * Builds a new ConfigGate per call. Only settings is resolved through a provider here; context
     * and the enabled default are read straight from their holders, and the five other providers
     * are passed on unresolved.
     */
    @Override
    public final Object get() {
        // An unbound settings delegate throws IllegalStateException.
        ProviderSource settingsSource = ((ProviderDelegate) this.settingsProvider).delegate;
        if (settingsSource == null) {
            throw new IllegalStateException();
        }
        Settings settings = (Settings) settingsSource.get();
        Context context = ((ContextModule) this.contextProvider).module.context;
        Optional enabledByDefault = (Optional) ((OptionalHolder2) this.enabledByDefaultProvider).value;
        return new ConfigGate(this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.fifthProvider, settings, context, enabledByDefault);
    }
}
