/*
 * Builds a new MdxVolumeController on each get(). It assembles the controller's VolumeState by
 * hand from the two providers of a VolumeStateFactory instead of calling that factory's get(). The
 * result is the same kind of state that get() would return.
 */
package unnamed;

import android.content.Context;

public final class MdxVolumeControllerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider providerProvider;
    private final InjectProvider interfaceProvider;

    public MdxVolumeControllerFactory(InjectProvider contextProvider, InjectProvider providerProvider, InjectProvider interfaceProvider) {
        this.contextProvider = contextProvider;
        this.providerProvider = providerProvider;
        this.interfaceProvider = interfaceProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must be a bufy (the application-context provider), otherwise this cast
        // throws ClassCastException.
        Context context = ((bufy) this.contextProvider).a.a;
        // interfaceProvider must be a VolumeStateFactory, or this cast throws; its sessionProvider
        // supplies the TimeSource clock.
        TimeSource clock = (TimeSource) ((VolumeStateFactory) this.interfaceProvider).sessionProvider.get();
        VolumeStateFactory obj = (VolumeStateFactory) this.interfaceProvider;
        InjectProvider obj2 = obj.contextProvider;
        VolumeState volumeState = new VolumeState(obj2, clock);
        // providerProvider is handed over as the provider itself, unresolved, not as a value taken
        // from it.
        return new MdxVolumeController(context, this.providerProvider, volumeState);
    }
}
