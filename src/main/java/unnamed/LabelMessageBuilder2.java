package unnamed;

public final class LabelMessageBuilder2 extends bdhk implements bdiw {
	public LabelMessageBuilder2() {
        // Seeded with LabelMessage2's default, which returns this builder from its builder
        // request.
        super(LabelMessage2.DEFAULT_INSTANCE);
    }
}
