package unnamed;

public final class WatchStateEntityProtoBuilder extends bdhk implements bdiw {
	public WatchStateEntityProtoBuilder() {
        // Seeded with WatchStateEntityProto's default, which returns this builder when asked.
        super(WatchStateEntityProto.DEFAULT_INSTANCE);
    }

}
