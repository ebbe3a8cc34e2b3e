package unnamed;

/**
 * Starts from FlagMessage's default instance; FlagMessage returns this builder.
 */
public final class FlagMessageBuilder extends bdhk
		implements bdiw {
	public FlagMessageBuilder() {
		super(FlagMessage.DEFAULT_INSTANCE);
	}
}
