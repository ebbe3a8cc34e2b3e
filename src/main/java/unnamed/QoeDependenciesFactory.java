package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new QoeDependencies on every get from 17 providers.
 */
public final class QoeDependenciesFactory
implements BindingFactory {
    private final BindingProvider networkClientProvider;
    private final BindingProvider pingConfigProvider;
    private final BindingProvider dataSourceProvider;
    private final BindingProvider timeSourceProvider;
    private final BindingProvider classificationProvider;
    private final BindingProvider qoeLoggerProvider;
    private final BindingProvider scheduledExecutorProvider;
    private final BindingProvider executorProvider;
    private final BindingProvider identityProviderSupplier;
    private final BindingProvider primaryProvider;
    private final BindingProvider secondaryProvider;
    private final BindingProvider tertiaryProvider;
    private final BindingProvider contextProvider;
    private final BindingProvider stateSourceProvider;
    private final BindingProvider clientInfoProvider;
    private final BindingProvider listenerProvider;
    private final BindingProvider dataProvider;

    /**
     * Provider order matches the QoeDependencies constructor argument order exactly. Reordering
     * one side without the other silently swaps services of compatible types.
     */
    public QoeDependenciesFactory(BindingProvider provider, BindingProvider provider2, BindingProvider provider3, BindingProvider provider4, BindingProvider provider5, BindingProvider provider6, BindingProvider provider7, BindingProvider provider8, BindingProvider provider9, BindingProvider provider10, BindingProvider provider11, BindingProvider provider12, BindingProvider provider13, BindingProvider provider14, BindingProvider provider15, BindingProvider provider16, BindingProvider provider17) {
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
        // The network client, data source, scheduled executor, executor and identity providers
        // must be DelegateBinding instances. Each unset delegate throws IllegalStateException,
        // checked in that order, after earlier providers have already been resolved.
        BindingProvider networkClientDelegate = ((DelegateBinding)this.networkClientProvider).delegate;
        if (networkClientDelegate != null) {
            HttpPingSender httpPingSender = (HttpPingSender)networkClientDelegate.get();
            // The ping config provider must be a QoePingConfigProvider whose source yields an
            // HttpPingConfig. A null QoE config from it throws NullPointerException.
            HttpPingConfigSet qoeConfig = ((HttpPingConfig)((QoePingConfigProvider)this.pingConfigProvider).source.get()).getQoeConfig();
            Objects.requireNonNull(qoeConfig);
            BindingProvider dataSourceDelegate = ((DelegateBinding)this.dataSourceProvider).delegate;
            if (dataSourceDelegate != null) {
                NetworkTypeSource networkTypeSource = (NetworkTypeSource)dataSourceDelegate.get();
                BatteryMonitor batteryMonitor = (BatteryMonitor)this.timeSourceProvider.get();
                DeviceClassification deviceClassification = (DeviceClassification)this.classificationProvider.get();
                MediaEventDispatcher mediaEventDispatcher = (MediaEventDispatcher)this.qoeLoggerProvider.get();
                BindingProvider scheduledExecutorDelegate = ((DelegateBinding)this.scheduledExecutorProvider).delegate;
                if (scheduledExecutorDelegate != null) {
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)scheduledExecutorDelegate.get();
                    BindingProvider executorDelegate = ((DelegateBinding)this.executorProvider).delegate;
                    if (executorDelegate != null) {
                        Executor executor = (Executor)executorDelegate.get();
                        // Identity is reached through an IdentityProviderSupplier wrapping a
                        // DelegateBinding. An unset delegate throws IllegalStateException, while a
                        // null provider from a set delegate throws NullPointerException.
                        BindingProvider identityDelegate = ((DelegateBinding)((IdentityProviderSupplier)this.identityProviderSupplier).wrapperProvider).delegate;
                        if (identityDelegate != null) {
                            IdentityProvider identityProvider = (IdentityProvider)identityDelegate.get();
                            if (identityProvider == null) {
                                throw new NullPointerException();
                            }
                            BindingProvider primary = this.primaryProvider;
                            BindingProvider secondary = this.secondaryProvider;
                            BindingProvider tertiary = this.tertiaryProvider;
                            Context context = ((ContextBinding)this.contextProvider).module.context;
                            BindingProvider stateSource = this.stateSourceProvider;
                            // These three are wrapped as LazyValue instead of being resolved here;
                            // stateSource and clientInfo are fetched immediately.
                            LazyValue primaryLazy = LazyBindings.lazy(primary);
                            LazyValue secondaryLazy = LazyBindings.lazy(secondary);
                            LazyValue tertiaryLazy = LazyBindings.lazy(tertiary);
                            StateSupplier2 stateSupplier = (StateSupplier2)stateSource.get();
                            ClientInformation clientInformation = (ClientInformation)this.clientInfoProvider.get();
                            // The listener and data providers are handed on unresolved.
                            BindingProvider provider = this.listenerProvider;
                            BindingProvider provider2 = this.dataProvider;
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
