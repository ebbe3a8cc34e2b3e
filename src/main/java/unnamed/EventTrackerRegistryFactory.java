package unnamed;

import android.content.Context;

/**
 * Each get builds a new registry with an empty tracker map. The providers are handed over
 * unresolved, so the sources are looked up only when used.
 */
public final class EventTrackerRegistryFactory implements bugp {

    private final bugu contextModule;
    private final bugu transmitterRegistryProvider;
    private final bugu screenSourceProvider;
    private final bugu flagSourceProvider;

    public EventTrackerRegistryFactory(bugu contextModuleProvider, bugu transmitterRegistryProvider, bugu screenSourceProvider, bugu flagSourceProvider) {
        this.contextModule = contextModuleProvider;
        this.transmitterRegistryProvider = transmitterRegistryProvider;
        this.screenSourceProvider = screenSourceProvider;
        this.flagSourceProvider = flagSourceProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) contextModule).a.a;
        return new EventTrackerRegistry(
                context,
                transmitterRegistryProvider,
                screenSourceProvider,
                flagSourceProvider
        );
    }
}
