/*
 * Dependency-injection factory that builds ConnectionPrewarmer instances from four injected
 * providers. get resolves the clock and the bootstrap store right away. It passes the network
 * status and request queue providers on unresolved, so those two are fetched only inside
 * prewarmNetworkConnection. create only stores the providers, and newInstance is the plain
 * constructor call that get uses.
 */
package com.google.android.libraries.youtube.net.request;

import javax.inject.Provider;

import unnamed.FlagBuffer;
import unnamed.TimeSource;
import unnamed.InstanceProvider;
import unnamed.Provider2;
import unnamed.InjectProvider;

public final class ConnectionPrewarmer_Factory implements Provider2 {
    private final InjectProvider bootstrapStoreProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider networkStatusProvider;
    private final InjectProvider requestQueueProvider;

    @Override
    public ConnectionPrewarmer get() {
        // Each call builds a new ConnectionPrewarmer and reads the clock and bootstrap store
        // providers again.
        return ConnectionPrewarmer_Factory.newInstance(this.networkStatusProvider, this.requestQueueProvider, (TimeSource)this.clockProvider.get(), (FlagBuffer)this.bootstrapStoreProvider.get());
    }

    private ConnectionPrewarmer_Factory(InjectProvider networkStatusProvider, InjectProvider requestQueueProvider, InjectProvider clockProvider, InjectProvider bootstrapStoreProvider) {
        super();
        this.networkStatusProvider = networkStatusProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.clockProvider = clockProvider;
        this.bootstrapStoreProvider = bootstrapStoreProvider;
    }

    /**
     * Arguments run in the order network status, request queue, clock, bootstrap store, matching
     * the private constructor.
     */
    public static ConnectionPrewarmer_Factory create(InjectProvider networkStatusProvider, InjectProvider requestQueueProvider, InjectProvider clockProvider, InjectProvider bootstrapStoreProvider) {
        return new ConnectionPrewarmer_Factory(networkStatusProvider, requestQueueProvider, clockProvider, bootstrapStoreProvider);
    }

    public static ConnectionPrewarmer newInstance(Provider networkStatus, Provider requestQueue, TimeSource clock, FlagBuffer bootstrapStore) {
        return new ConnectionPrewarmer(networkStatus, requestQueue, clock, bootstrapStore);
    }
}
