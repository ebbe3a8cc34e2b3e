/*
 * Builds a new WatchNextUpdater on each get call. It reads the clock, session, request sender and
 * handler providers from the WatchNextModule, groups them in UpdaterDependencies, and takes one
 * CacheContainer from the second provider. Every argument passes through Objects.requireNonNull,
 * so a null dependency throws NullPointerException before the updater is built.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public final class WatchNextUpdaterFactory implements Provider2 {
    private final InjectProvider watchNextUpdaterModuleProvider;
    private final InjectProvider cacheContainerProvider;

    public WatchNextUpdaterFactory(InjectProvider watchNextUpdaterModule, InjectProvider cacheContainerProvider) {
        this.watchNextUpdaterModuleProvider = watchNextUpdaterModule;
        this.cacheContainerProvider = cacheContainerProvider;
    }

    @Override
    public final Object get() {
        WatchNextModule watchNextModule = (WatchNextModule) watchNextUpdaterModuleProvider;
        InjectProvider clockProvider = watchNextModule.clockProvider;
        InjectProvider sessionProvider = watchNextModule.sessionProvider;
        InjectProvider requestSenderProvider = watchNextModule.requestSenderProvider;
        InjectProvider handlerProvider = watchNextModule.handlerProvider;
        UpdaterDependencies dependencies = new UpdaterDependencies(handlerProvider, requestSenderProvider, sessionProvider, clockProvider);
        CacheContainer watchNextTrigger = (CacheContainer) cacheContainerProvider.get();
        // The same container serves as both primary and secondary events, so responses from
        // lightweight fetches are posted to the same place as full ones.
        WatchNextUpdater watchNextUpdater = new WatchNextUpdater(Objects.requireNonNull(watchNextTrigger), Objects.requireNonNull(watchNextTrigger), Objects.requireNonNull(((Handler) dependencies.handler.get())), Objects.requireNonNull(((RequestTransport) dependencies.requestSender.get())), Objects.requireNonNull(((SessionFactory) ((SessionComponent) dependencies.session).sessionFactoryProvider.get()).getSession()), Objects.requireNonNull(((Clock3) dependencies.clock.get())));
        return watchNextUpdater;
    }
}
