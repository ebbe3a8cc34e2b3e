/*
 * Assembles a new QoeDependencies on every get call by resolving seventeen injected providers in a
 * fixed order. Several providers are cast to concrete wrappers (DelegatingProvider,
 * QoePingConfigProvider, IdentityProviderSupplier, bufy) and read through their fields, so wiring
 * any other provider type fails with ClassCastException. A DelegatingProvider whose delegate is
 * still null makes get throw IllegalStateException, so every delegate must be set before the first
 * call. The primary, secondary and tertiary providers are wrapped with ScopedProvider.lazy, and
 * the listener and data providers are passed on without calling get.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import dagger.Lazy;

public final class QoeDependenciesFactory
implements Provider2 {
    private final InjectProvider networkClientProvider;
    private final InjectProvider pingConfigProvider;
    private final InjectProvider dataSourceProvider;
    private final InjectProvider timeSourceProvider;
    private final InjectProvider classificationProvider;
    private final InjectProvider qoeLoggerProvider;
    private final InjectProvider scheduledExecutorProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider primaryProvider;
    private final InjectProvider secondaryProvider;
    private final InjectProvider tertiaryProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider stateSourceProvider;
    private final InjectProvider clientInfoProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider dataProvider;

    /**
     * Arguments are stored by position in field declaration order, from networkClientProvider
     * first to dataProvider seventeenth, so the wiring must supply them in exactly that order.
     */
    public QoeDependenciesFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5, InjectProvider provider6, InjectProvider provider7, InjectProvider provider8, InjectProvider provider9, InjectProvider provider10, InjectProvider provider11, InjectProvider provider12, InjectProvider provider13, InjectProvider provider14, InjectProvider provider15, InjectProvider provider16, InjectProvider provider17) {
        this.networkClientProvider = provider;
        this.pingConfigProvider = provider2;
        this.dataSourceProvider = provider3;
        this.timeSourceProvider = provider4;
        this.classificationProvider = provider5;
        this.qoeLoggerProvider = provider6;
        this.scheduledExecutorProvider = provider7;
        this.executorProvider = provider8;
        this.identityProviderSupplier = provider9;
        this.primaryProvider = provider10;
        this.secondaryProvider = provider11;
        this.tertiaryProvider = provider12;
        this.contextProvider = provider13;
        this.stateSourceProvider = provider14;
        this.clientInfoProvider = provider15;
        this.listenerProvider = provider16;
        this.dataProvider = provider17;
    }

    @Override
    public final QoeDependencies get() {
        // Values resolve in nesting order: ping sender, QoE config, network type source, battery
        // monitor, classification, dispatcher, scheduled executor, executor, identity provider. A
        // null delegate jumps to the IllegalStateException closing its own block, after every
        // earlier provider in that order has already been called.
        InjectProvider networkClientDelegate = ((DelegatingProvider)this.networkClientProvider).delegate;
        if (networkClientDelegate != null) {
            HttpPingSender httpPingSender = (HttpPingSender)networkClientDelegate.get();
            // pingConfigProvider must be a QoePingConfigProvider; its source yields an
            // HttpPingConfig whose QoE config set must be non-null, otherwise requireNonNull
            // throws NullPointerException.
            HttpPingConfigSet qoeConfig = ((HttpPingConfig)((QoePingConfigProvider)this.pingConfigProvider).source.get()).getQoeConfig();
            Objects.requireNonNull(qoeConfig);
            InjectProvider dataSourceDelegate = ((DelegatingProvider)this.dataSourceProvider).delegate;
            if (dataSourceDelegate != null) {
                NetworkTypeSource networkTypeSource = (NetworkTypeSource)dataSourceDelegate.get();
                // The battery monitor, classification and dispatcher providers are called directly
                // through get, with no delegate check; a null result only fails later in the
                // QoeDependencies constructor.
                BatteryMonitor batteryMonitor = (BatteryMonitor)this.timeSourceProvider.get();
                DeviceClassification deviceClassification = (DeviceClassification)this.classificationProvider.get();
                MediaEventDispatcher mediaEventDispatcher = (MediaEventDispatcher)this.qoeLoggerProvider.get();
                InjectProvider scheduledExecutorDelegate = ((DelegatingProvider)this.scheduledExecutorProvider).delegate;
                if (scheduledExecutorDelegate != null) {
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)scheduledExecutorDelegate.get();
                    InjectProvider executorDelegate = ((DelegatingProvider)this.executorProvider).delegate;
                    if (executorDelegate != null) {
                        Executor executor = (Executor)executorDelegate.get();
                        // Two levels of wrapping: the IdentityProviderSupplier's wrapperProvider
                        // must itself be a DelegatingProvider.
                        InjectProvider identityDelegate = ((DelegatingProvider)((IdentityProviderSupplier)this.identityProviderSupplier).wrapperProvider).delegate;
                        if (identityDelegate != null) {
                            IdentityProvider identityProvider = (IdentityProvider)identityDelegate.get();
                            // A delegate that returns null is rejected too, but with
                            // NullPointerException rather than IllegalStateException.
                            if (identityProvider == null) {
                                throw new NullPointerException();
                            }
                            InjectProvider primary = this.primaryProvider;
                            InjectProvider secondary = this.secondaryProvider;
                            InjectProvider tertiary = this.tertiaryProvider;
                            // contextProvider must be a bufy; the Context is read from its fields
                            // instead of through get.
                            Context context = ((bufy) this.contextProvider).a.a;
                            InjectProvider stateSource = this.stateSourceProvider;
                            Lazy primaryLazy = ScopedProvider.lazy(primary);
                            Lazy secondaryLazy = ScopedProvider.lazy(secondary);
                            Lazy tertiaryLazy = ScopedProvider.lazy(tertiary);
                            // The state and client information providers are called directly; a
                            // null state supplier fails in the QoeDependencies constructor, while
                            // a null client information is stored as is.
                            StateSupplier2 stateSupplier = (StateSupplier2)stateSource.get();
                            ClientInformation clientInformation = (ClientInformation)this.clientInfoProvider.get();
                            InjectProvider provider = this.listenerProvider;
                            InjectProvider provider2 = this.dataProvider;
                            // Argument order must match the QoeDependencies constructor, with the
                            // config set second and the Context thirteenth.
                            return new QoeDependencies(httpPingSender, qoeConfig, networkTypeSource, batteryMonitor, deviceClassification, mediaEventDispatcher, scheduledExecutorService, executor, identityProvider, primaryLazy, secondaryLazy, tertiaryLazy, context, stateSupplier, clientInformation, provider, provider2);
                        }
                        throw new IllegalStateException();
                    }
                    throw new IllegalStateException();
                }
                throw new IllegalStateException();
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
