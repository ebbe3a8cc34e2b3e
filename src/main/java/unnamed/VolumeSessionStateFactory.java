/*
 * Provider whose get asks the injected provider for a PlayerConfig and builds a new
 * VolumeSessionState from it, so each call returns a distinct instance and re-reads the flag.
 */
package unnamed;

public final class VolumeSessionStateFactory implements Provider2 {
    private final InjectProvider playerRequestProvider;

    public VolumeSessionStateFactory(InjectProvider playerRequestProvider) {
        this.playerRequestProvider = playerRequestProvider;
    }

    @Override
    public final Object get() {
        PlayerConfig playerRequest = (PlayerConfig) this.playerRequestProvider.get();
        return new VolumeSessionState(playerRequest);
    }
}
