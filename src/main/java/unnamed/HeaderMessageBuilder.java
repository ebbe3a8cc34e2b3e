package unnamed;

/**
 * Starts from HeaderMessage's default instance; HeaderMessage returns this builder.
 */
public final class HeaderMessageBuilder
		extends
		bdhk
		implements bdiw {
	public HeaderMessageBuilder() {
		super(HeaderMessage.DEFAULT_INSTANCE);
	}
}
