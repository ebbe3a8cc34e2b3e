package unnamed;

public final class CacheKeyMessageBuilder extends bdhk implements bdiw {
	public CacheKeyMessageBuilder() {
        // Seeded with TrackInfoMessage's default; TrackInfoMessage hands out this builder when
        // asked.
        super(TrackInfoMessage.DEFAULT_INSTANCE);
    }
}
