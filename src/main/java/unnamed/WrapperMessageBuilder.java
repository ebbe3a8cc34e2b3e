package unnamed;

/**
 * Starts from WrapperMessage's default instance; WrapperMessage returns this builder.
 */
public final class WrapperMessageBuilder extends bdhk
		implements bdiw {
	public WrapperMessageBuilder() {
		super(WrapperMessage.DEFAULT_INSTANCE);
	}
}
