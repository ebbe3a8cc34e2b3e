package unnamed;

public final class ChannelDependenciesFactory implements bugp {
    public final bugu clientProvider;
    public final bugu clockProvider;

    public ChannelDependenciesFactory(bugu clientProvider, bugu clockProvider) {
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // clientProvider must be a HolderFactory3 or this cast throws; each call builds new
        // dependencies.
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) this.clientProvider).provider).get());
        return new ChannelDependencies(playbackIconMap, (RequestTransport) this.clockProvider.get());
    }
}
