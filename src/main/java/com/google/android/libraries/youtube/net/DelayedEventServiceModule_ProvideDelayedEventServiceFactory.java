/*
 * Dependency-injection factory that builds a DelayedEventService on each get call. It stores three
 * providers. Two are passed through without being resolved, and the config provider is resolved at
 * call time. Construction is delegated to the module's static provide method, and a null result
 * becomes a NullPointerException, so callers of this factory never receive null.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;
import com.google.android.libraries.youtube.net.delayedevents.DelayedEventService;

import javax.inject.Provider;

import unnamed.Provider2;

public final class DelayedEventServiceModule_ProvideDelayedEventServiceFactory implements Provider2 {
    private final Provider v1Provider;
    private final Provider v2Provider;
    private final Provider netDelayedEventConfigProvider;

    /**
     * Static creation path; like the public constructor, it only stores the providers.
     */
    public static DelayedEventServiceModule_ProvideDelayedEventServiceFactory create(Provider v1Provider, Provider v2Provider, Provider netDelayedEventConfigProvider) {
        return new DelayedEventServiceModule_ProvideDelayedEventServiceFactory(v1Provider, v2Provider, netDelayedEventConfigProvider);
    }

    public static DelayedEventService provideDelayedEventService(Provider v1Provider, Provider v2Provider, NetDelayedEventConfig netDelayedEventConfig) {
        // The two providers are passed without calling get, so neither one is resolved here.
        DelayedEventService delayedEventService = DelayedEventServiceModule$$CC.provideDelayedEventService$$STATIC$$(v1Provider, v2Provider, netDelayedEventConfig);
        if (delayedEventService != null) {
            return delayedEventService;
        }
        // Enforces the non-null contract of the provides method by failing fast instead of handing
        // null to the dependent object.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DelayedEventService get() {
        // The config is fetched from its provider on every call and nothing is cached here, so
        // each get goes through the provide method again.
        return provideDelayedEventService(this.v1Provider, this.v2Provider, (NetDelayedEventConfig) this.netDelayedEventConfigProvider.get());
    }

    public DelayedEventServiceModule_ProvideDelayedEventServiceFactory(Provider v1Provider, Provider v2Provider, Provider netDelayedEventConfigProvider) {
        this.v1Provider = v1Provider;
        this.v2Provider = v2Provider;
        this.netDelayedEventConfigProvider = netDelayedEventConfigProvider;
    }
}
