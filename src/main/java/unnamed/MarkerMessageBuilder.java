package unnamed;

/**
 * Starts from MarkerMessage's default instance; MarkerMessage returns this builder.
 */
public final class MarkerMessageBuilder
		extends
		bdhk
		implements bdiw {
	public MarkerMessageBuilder() {
		super(MarkerMessage.DEFAULT_INSTANCE);
	}
}
