package unnamed;

public final class TrackInfoMessageBuilder extends bdhk implements bdiw {
	public TrackInfoMessageBuilder() {
        // Seeded with PlayerStateMessage's default, which returns this builder from its builder
        // request.
        super(PlayerStateMessage.DEFAULT_INSTANCE);
    }
}
