/*
 * Builds a ChannelDependencies on each get() call from two injected providers. The client side is
 * reached by casting clientProvider to HolderFactory3 and its provider to
 * ProfileComponentProvider, wrapping that value in a new PlaybackIconMap; a provider of another
 * type fails with ClassCastException.
 */
package unnamed;

public final class ChannelDependenciesFactory implements Provider2 {
    public final InjectProvider clientProvider;
    public final InjectProvider clockProvider;

    public ChannelDependenciesFactory(InjectProvider clientProvider, InjectProvider clockProvider) {
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) this.clientProvider).provider).get());
        return new ChannelDependencies(playbackIconMap, (RequestTransport) this.clockProvider.get());
    }
}
