/*
 * Supplies VolumeState objects built from the context provider, passed on unresolved, and a clock
 * obtained from the session provider.
 */
package unnamed;

public final class VolumeStateFactory implements Provider2 {
    /**
     * MdxVolumeControllerFactory reads both providers directly to build its own VolumeState.
     */
    public final InjectProvider contextProvider;
    public final InjectProvider sessionProvider;

    public VolumeStateFactory(InjectProvider contextProvider, InjectProvider sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Each call creates a new VolumeState. sessionProvider must supply a TimeSource.
        Object clock = this.sessionProvider.get();
        return new VolumeState(this.contextProvider, (TimeSource) clock);
    }
}
