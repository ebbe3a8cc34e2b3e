/*
 * Builds a new QoeStatsClient on each get call from nine injected providers, resolved one after
 * another. The dependencies come from calling QoeDependenciesFactory.get directly, so every client
 * receives a freshly assembled QoeDependencies with its own DeviceInfo. Any null delegate inside
 * that factory throws before this factory reaches its own identity delegate check.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

public final class QoeStatsClientFactory
implements Provider2 {
    private final InjectProvider classificationProvider;
    private final InjectProvider playerConfigProvider;
    private final InjectProvider pingConfigProvider;
    private final InjectProvider visitorDataProvider;
    private final InjectProvider dependenciesProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider secondaryClockProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider identityProviderRef;

    /**
     * Argument order differs from field declaration order: the first two providers are the clocks,
     * the third the Context wrapper, and the ninth the identity delegate wrapper, as the
     * assignments below map them.
     */
    public QoeStatsClientFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5, InjectProvider provider6, InjectProvider provider7, InjectProvider provider8, InjectProvider provider9) {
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
        TimeSource clock = (TimeSource)this.clockProvider.get();
        // Becomes the client's secondaryClock, which it uses only for sessions whose config
        // clockType is 2.
        TimeSource clock2 = (TimeSource)this.secondaryClockProvider.get();
        // The context provider must be a bufy, the dependencies provider a
        // QoeDependenciesFactory and the identity provider a DelegateBinding; otherwise
        // ClassCastException.
        Context context = ((bufy) this.contextProvider).a.a;
        DeviceClassification deviceClassification = (DeviceClassification)this.classificationProvider.get();
        MediaConfigStore mediaConfigStore = (MediaConfigStore)this.playerConfigProvider.get();
        QoeDependencies qoeDependencies = ((QoeDependenciesFactory)this.dependenciesProvider).get();
        ConfigManager configManager = (ConfigManager)this.pingConfigProvider.get();
        // Fetched as Object and cast to VisitorDataStore only when passed to the constructor.
        Object visitorData = this.visitorDataProvider.get();
        // A null identity delegate throws only after every other provider has been called,
        // including the full QoeDependencies assembly.
        InjectProvider identityDelegate = ((DelegatingProvider)this.identityProviderRef).delegate;
        if (identityDelegate != null) {
            AccountIdentityStore identityStore = (AccountIdentityStore)identityDelegate.get();
            return new QoeStatsClient(clock, clock2, context, deviceClassification, mediaConfigStore, qoeDependencies, configManager, (VisitorDataStore)visitorData, identityStore);
        }
        throw new IllegalStateException();
    }
}
