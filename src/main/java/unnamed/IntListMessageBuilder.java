package unnamed;

/**
 * Starts from NameValueMessage's default, whose dynamicMethod returns this builder.
 */
public final class IntListMessageBuilder extends bdhk
		implements bdiw {
	public IntListMessageBuilder() {
		super(NameValueMessage.DEFAULT_INSTANCE);
	}
}
