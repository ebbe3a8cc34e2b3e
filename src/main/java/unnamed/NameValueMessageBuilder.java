package unnamed;

/**
 * Starts from NameValueOptionMessage's default, whose dynamicMethod returns this builder.
 */
public final class NameValueMessageBuilder extends bdhk
		implements bdiw {
	public NameValueMessageBuilder() {
		super(NameValueOptionMessage.DEFAULT_INSTANCE);
	}
}
