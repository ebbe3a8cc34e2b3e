package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

/**
 * Builds a new QoeStatsClient on every get; no instance is cached here.
 */
public final class QoeStatsClientFactory
implements BindingFactory {
    private final BindingProvider classificationProvider;
    private final BindingProvider playerConfigProvider;
    private final BindingProvider pingConfigProvider;
    private final BindingProvider visitorDataProvider;
    private final BindingProvider dependenciesProvider;
    private final BindingProvider clockProvider;
    private final BindingProvider secondaryClockProvider;
    private final BindingProvider contextProvider;
    private final BindingProvider identityProviderRef;

    /**
     * Providers are positional: clock, secondary clock, context, classification, player config,
     * dependencies, ping config, visitor data, identity. Assignment order differs from field
     * order.
     */
    public QoeStatsClientFactory(BindingProvider provider, BindingProvider provider2, BindingProvider provider3, BindingProvider provider4, BindingProvider provider5, BindingProvider provider6, BindingProvider provider7, BindingProvider provider8, BindingProvider provider9) {
        this.clockProvider = provider;
        this.secondaryClockProvider = provider2;
        this.contextProvider = provider3;
        this.classificationProvider = provider4;
        this.playerConfigProvider = provider5;
        this.dependenciesProvider = provider6;
        this.pingConfigProvider = provider7;
        this.visitorDataProvider = provider8;
        this.identityProviderRef = provider9;
    }

    @Override
    public final Object get() {
        Clock3 clock = (Clock3)this.clockProvider.get();
        Clock3 clock2 = (Clock3)this.secondaryClockProvider.get();
        // The context provider must be a ContextBinding, the dependencies provider a
        // QoeDependenciesFactory and the identity provider a DelegateBinding; otherwise
        // ClassCastException.
        Context context = ((ContextBinding)this.contextProvider).module.context;
        DeviceClassification deviceClassification = (DeviceClassification)this.classificationProvider.get();
        MediaConfigStore mediaConfigStore = (MediaConfigStore)this.playerConfigProvider.get();
        QoeDependencies qoeDependencies = ((QoeDependenciesFactory)this.dependenciesProvider).get();
        ConfigManager configManager = (ConfigManager)this.pingConfigProvider.get();
        Object visitorData = this.visitorDataProvider.get();
        BindingProvider identityDelegate = ((DelegateBinding)this.identityProviderRef).delegate;
        // An unset identity delegate throws IllegalStateException, but only after all the other
        // providers have already been called.
        if (identityDelegate != null) {
            AccountIdentityStore identityStore = (AccountIdentityStore)identityDelegate.get();
            return new QoeStatsClient(clock, clock2, context, deviceClassification, mediaConfigStore, qoeDependencies, configManager, (VisitorDataStore)visitorData, identityStore);
        }
        throw new IllegalStateException();
    }
}
