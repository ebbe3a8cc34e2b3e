package unnamed;

/**
 * Starts from PingMessage's default instance; PingMessage returns this builder.
 */
public final class PingMessageBuilder extends bdhk
		implements bdiw {
	public PingMessageBuilder() {
		super(PingMessage.DEFAULT_INSTANCE);
	}
}
