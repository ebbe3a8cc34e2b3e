package unnamed;

public final class PlayerStateMessageBuilder extends bdhk implements bdiw {
	public PlayerStateMessageBuilder() {
        // Seeded with ThumbnailMessage's default; ThumbnailMessage returns this builder when one
        // is requested.
        super(ThumbnailMessage.DEFAULT_INSTANCE);
    }
}
