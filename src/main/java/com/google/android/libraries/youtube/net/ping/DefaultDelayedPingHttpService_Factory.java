/*
 * Builds DefaultDelayedPingHttpService instances for dependency injection from ten stored
 * providers. create() only keeps the providers and resolves nothing. Each get() asks every
 * provider for a value again and passes the values in a fixed order to the service constructor, so
 * each call returns a new service. newInstance() is the same construction without providers, for
 * callers that already hold the values.
 */
package com.google.android.libraries.youtube.net.ping;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.TimeSource;
import unnamed.ClientInfraClientConfig;
import unnamed.ClientInfraClientShared;
import dagger.internal.Factory;
import unnamed.MobileFrameworksClientConfig;
import unnamed.InjectProvider;
import unnamed.RequestQueue;
import unnamed.RequestStore;

public final class DefaultDelayedPingHttpService_Factory implements Factory {
    private final InjectProvider requestStoreProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider httpPingConfigProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider requestQueueProvider;
    private final InjectProvider identityProvider;
    private final InjectProvider uncacheableHeaderDecoratorsProvider;
    private final InjectProvider clientInfraClientConfigProvider;
    private final InjectProvider mobileFrameworksClientConfigProvider;
    private final InjectProvider clientInfraClientSharedProvider;

    /**
     * Arguments are matched purely by position: the first becomes the request store provider, the
     * seventh the header decorator set provider and the tenth the shared client config provider.
     * Swapping two arguments still compiles, since all are InjectProvider, but it wires the wrong
     * dependency.
     */
    private DefaultDelayedPingHttpService_Factory(InjectProvider providerRef, InjectProvider providerRef2, InjectProvider providerRef3, InjectProvider providerRef4, InjectProvider providerRef5, InjectProvider providerRef6, InjectProvider providerRef7, InjectProvider providerRef8, InjectProvider providerRef9, InjectProvider providerRef10) {
        this.requestStoreProvider = providerRef;
        this.executorProvider = providerRef2;
        this.httpPingConfigProvider = providerRef3;
        this.clockProvider = providerRef4;
        this.requestQueueProvider = providerRef5;
        this.identityProvider = providerRef6;
        this.uncacheableHeaderDecoratorsProvider = providerRef7;
        this.clientInfraClientConfigProvider = providerRef8;
        this.mobileFrameworksClientConfigProvider = providerRef9;
        this.clientInfraClientSharedProvider = providerRef10;
    }

    /**
     * The constructor is private, so instances come only from this method.
     */
    public static DefaultDelayedPingHttpService_Factory create(InjectProvider providerRef, InjectProvider providerRef2, InjectProvider providerRef3, InjectProvider providerRef4, InjectProvider providerRef5, InjectProvider providerRef6, InjectProvider providerRef7, InjectProvider providerRef8, InjectProvider providerRef9, InjectProvider providerRef10) {
        return new DefaultDelayedPingHttpService_Factory(providerRef, providerRef2, providerRef3, providerRef4, providerRef5, providerRef6, providerRef7, providerRef8, providerRef9, providerRef10);
    }

    /**
     * The Set parameter is raw. get() fills it from the uncacheable header decorators provider,
     * and the service receives it as its seventh argument.
     */
    public static DefaultDelayedPingHttpService newInstance(RequestStore requestStore,
                                                            Executor executor, HttpPingConfig httpPingConfig, TimeSource clock, RequestQueue requestQueue,
                                                            IdentityProvider identityProvider, Set set, ClientInfraClientConfig clientInfraClientConfig,
                                                            MobileFrameworksClientConfig mobileFrameworksClientConfig,
                                                            ClientInfraClientShared clientInfraClientShared) {
        return new DefaultDelayedPingHttpService(requestStore, executor, httpPingConfig, clock, requestQueue, identityProvider, set, clientInfraClientConfig, mobileFrameworksClientConfig, clientInfraClientShared);
    }

    @Override
    public DefaultDelayedPingHttpService get() {
        // Each cast assumes the matching provider yields that type. A provider bound to another
        // type fails here with ClassCastException, when the service is built rather than when it
        // is used.
        return newInstance((RequestStore) this.requestStoreProvider.get(), (Executor) this.executorProvider.get(), (HttpPingConfig) this.httpPingConfigProvider.get(), (TimeSource) this.clockProvider.get(), (RequestQueue) this.requestQueueProvider.get(), (IdentityProvider) this.identityProvider.get(), (Set) this.uncacheableHeaderDecoratorsProvider.get(), (ClientInfraClientConfig) this.clientInfraClientConfigProvider.get(), (MobileFrameworksClientConfig) this.mobileFrameworksClientConfigProvider.get(), (ClientInfraClientShared) this.clientInfraClientSharedProvider.get());
    }
}
