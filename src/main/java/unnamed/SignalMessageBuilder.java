package unnamed;

/**
 * Starts from SignalMessage's default instance; SignalMessage returns this builder.
 */
public final class SignalMessageBuilder
		extends
		bdhk
		implements bdiw {
	public SignalMessageBuilder() {
		super(SignalMessage.DEFAULT_INSTANCE);
	}
}
