/*
 * Builds NetEventNotifierImpl instances for dependency injection; each get constructs a fresh
 * notifier from the two stored listener-set providers.
 */
package com.google.android.libraries.youtube.net.listener;

import javax.inject.Provider;

import unnamed.Provider2;
import unnamed.InjectProvider;

public final class NetEventNotifierImpl_Factory implements Provider2 {
    private final InjectProvider staticRequestFinishedListenersProvider;
    private final InjectProvider staticRequestStartedListenersProvider;

    private NetEventNotifierImpl_Factory(
            final InjectProvider staticRequestFinishedListenersProvider,
            final InjectProvider staticRequestStartedListenersProvider
    ) {
        super();
        this.staticRequestFinishedListenersProvider = staticRequestFinishedListenersProvider;
        this.staticRequestStartedListenersProvider = staticRequestStartedListenersProvider;
    }

    /**
     * Captures the providers without calling them; they are only handed on at each get.
     */
    public static NetEventNotifierImpl_Factory create(
            final InjectProvider staticRequestFinishedListenersProvider,
            final InjectProvider staticRequestStartedListenersProvider
    ) {
        return new NetEventNotifierImpl_Factory(staticRequestFinishedListenersProvider, staticRequestStartedListenersProvider);
    }

    /**
     * Constructs a notifier directly, without a factory instance; the notifier resolves each
     * provider lazily on first use.
     */
    public static NetEventNotifierImpl newInstance(
            final Provider staticRequestFinishedListenersProvider,
            final Provider staticRequestStartedListenersProvider
    ) {
        return new NetEventNotifierImpl(staticRequestFinishedListenersProvider, staticRequestStartedListenersProvider);
    }

    @Override
    public final NetEventNotifierImpl get() {
        return newInstance(this.staticRequestFinishedListenersProvider, this.staticRequestStartedListenersProvider);
    }
}
