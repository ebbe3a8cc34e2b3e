/*
 * Builds a new EventTrackerRegistry on every get call. It reads the Context from contextModule and
 * passes the transmitter-registry, screen-source and flag-source providers through without
 * resolving them.
 */
package unnamed;

import android.content.Context;

public final class EventTrackerRegistryFactory implements Provider2 {

    private final InjectProvider contextModule;
    private final InjectProvider transmitterRegistryProvider;
    private final InjectProvider screenSourceProvider;
    private final InjectProvider flagSourceProvider;

    public EventTrackerRegistryFactory(InjectProvider contextModuleProvider, InjectProvider transmitterRegistryProvider, InjectProvider screenSourceProvider, InjectProvider flagSourceProvider) {
        this.contextModule = contextModuleProvider;
        this.transmitterRegistryProvider = transmitterRegistryProvider;
        this.screenSourceProvider = screenSourceProvider;
        this.flagSourceProvider = flagSourceProvider;
    }

    @Override
    public final Object get() {
        // contextModule is cast to bufy and its nested a.a field is used as the Context. A
        // provider of any other type fails here with ClassCastException.
        Context context = ((bufy) contextModule).a.a;
        return new EventTrackerRegistry(
                context,
                transmitterRegistryProvider,
                screenSourceProvider,
                flagSourceProvider
        );
    }
}
