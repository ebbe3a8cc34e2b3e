/*
 * Holds a PlaybackIconMap and a RequestTransport in two final fields set once.
 */
package unnamed;

public final class ChannelDependencies {
    public final PlaybackIconMap channelClient;
    public final RequestTransport clock;

    public ChannelDependencies(PlaybackIconMap playbackIconMap, RequestTransport requestTransport) {
        this.channelClient = playbackIconMap;
        this.clock = requestTransport;
    }
}
