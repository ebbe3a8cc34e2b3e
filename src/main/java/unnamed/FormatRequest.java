/*
 * Immutable bundle of the session, media and stream providers, an autoplay flag and an event sink.
 * The short constructor turns autoplay on only if the media provider reports audio streams, and it
 * supplies EventSink.DEFAULT.
 */
package unnamed;

public final class FormatRequest {
    public final PlayerSession player;
    public final MediaProvider mediaProvider;
    public final StreamProvider streamProvider;
    public final boolean autoPlay;
    public final EventSink eventSink;

    public FormatRequest(PlayerSession player, MediaProvider mediaProvider, StreamProvider streamProvider, boolean autoPlay) {
        // The media provider is called here, so it must be non-null. Example: autoPlay true with
        // no audio streams stores false.
        this(player, mediaProvider, streamProvider,
            autoPlay && mediaProvider.hasAudioStreams(),
            EventSink.DEFAULT);
    }

    public FormatRequest(PlayerSession player, MediaProvider mediaProvider,
                         StreamProvider streamProvider, boolean autoPlay,
                         EventSink eventSink) {
        this.player = player;
        this.mediaProvider = mediaProvider;
        this.streamProvider = streamProvider;
        this.autoPlay = autoPlay;
        this.eventSink = eventSink;
    }
}
