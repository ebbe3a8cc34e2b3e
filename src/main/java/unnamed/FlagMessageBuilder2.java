package unnamed;

public final class FlagMessageBuilder2 extends bdhk implements bdiw {
	public FlagMessageBuilder2() {
        // Seeded with FlagMessage's default, which returns this builder from its builder request.
        super(FlagMessage.DEFAULT_INSTANCE);
    }
}
