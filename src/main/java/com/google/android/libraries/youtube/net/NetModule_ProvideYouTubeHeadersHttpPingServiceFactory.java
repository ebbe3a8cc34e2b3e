/*
 * Supplies an HttpPingSender by passing NetModule.provideYouTubeHeadersHttpPingService both the
 * resolved HttpPingSenderFactory and a Set from the decorators provider. get() resolves the two
 * providers in that order, factory first, each time it is called.
 */
package com.google.android.libraries.youtube.net;

import java.util.Set;

import unnamed.HttpPingSender;
import unnamed.HttpPingSenderFactory;
import unnamed.InjectProvider;
import unnamed.Provider2;

public final class NetModule_ProvideYouTubeHeadersHttpPingServiceFactory implements Provider2 {
    private final InjectProvider pingServiceFactoryProvider;
    private final InjectProvider statsHeaderDecoratorsProvider;

    private NetModule_ProvideYouTubeHeadersHttpPingServiceFactory(final InjectProvider pingServiceFactoryProvider, final InjectProvider statsHeaderDecoratorsProvider) {
        this.pingServiceFactoryProvider = pingServiceFactoryProvider;
        this.statsHeaderDecoratorsProvider = statsHeaderDecoratorsProvider;
    }

    public static NetModule_ProvideYouTubeHeadersHttpPingServiceFactory create(final InjectProvider pingServiceFactoryProvider, final InjectProvider statsHeaderDecoratorsProvider) {
        return new NetModule_ProvideYouTubeHeadersHttpPingServiceFactory(pingServiceFactoryProvider, statsHeaderDecoratorsProvider);
    }

    /**
     * The Set is raw and passed through without checks, so its element types are bounded only by
     * what NetModule expects, and an empty set is handed over as it is. The result is returned
     * without a null check.
     */
    public static HttpPingSender provideYouTubeHeadersHttpPingService(final HttpPingSenderFactory httpPingSenderFactory, final Set set) {
        return NetModule.provideYouTubeHeadersHttpPingService(httpPingSenderFactory, set);
    }

    @Override
    public HttpPingSender get() {
        return provideYouTubeHeadersHttpPingService((HttpPingSenderFactory) this.pingServiceFactoryProvider.get(), (Set) this.statsHeaderDecoratorsProvider.get());
    }
}
