package unnamed;

public final class RangeMessageBuilder4 extends bdhk implements bdiw {
	public RangeMessageBuilder4() {
        // Seeded with RangeMessage4's default, which returns this builder from its builder
        // request.
        super(RangeMessage4.DEFAULT_INSTANCE);
    }
}
