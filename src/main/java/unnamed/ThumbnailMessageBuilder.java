package unnamed;

public final class ThumbnailMessageBuilder extends bdhk implements bdiw {
	public ThumbnailMessageBuilder() {
        // Seeded with DurationMessage's default, which returns this builder from its builder
        // request.
        super(DurationMessage.DEFAULT_INSTANCE);
    }
}
