package unnamed;

public final class ConfigMessageBuilder7 extends bdhk implements bdiw {
	public ConfigMessageBuilder7() {
        // Seeded with ConfigMessage6's default; that message returns this builder when asked.
        super(ConfigMessage6.DEFAULT_INSTANCE);
    }
}
