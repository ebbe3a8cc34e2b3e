/*
 * Supplies an HttpPingSender by resolving the HttpPingSenderFactory from the stored provider and
 * passing it to NetModule.provideNoHeadersHttpPingService. Each get() resolves the factory and
 * calls NetModule again.
 */
package com.google.android.libraries.youtube.net;

import unnamed.HttpPingSender;
import unnamed.HttpPingSenderFactory;
import unnamed.InjectProvider;
import unnamed.Provider2;

public final class NetModule_ProvideNoHeadersHttpPingServiceFactory implements Provider2 {
    private final InjectProvider serviceFactoryProvider;

    private NetModule_ProvideNoHeadersHttpPingServiceFactory(final InjectProvider serviceFactoryProvider) {
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    public static NetModule_ProvideNoHeadersHttpPingServiceFactory create(final InjectProvider serviceFactoryProvider) {
        return new NetModule_ProvideNoHeadersHttpPingServiceFactory(serviceFactoryProvider);
    }

    public static HttpPingSender provideNoHeadersHttpPingService(final HttpPingSenderFactory httpPingSenderFactory) {
        // The result is returned without a null check, so a null from NetModule reaches the
        // caller.
        return NetModule.provideNoHeadersHttpPingService(httpPingSenderFactory);
    }

    @Override
    public HttpPingSender get() {
        return provideNoHeadersHttpPingService((HttpPingSenderFactory) this.serviceFactoryProvider.get());
    }
}
