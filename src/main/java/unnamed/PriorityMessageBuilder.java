package unnamed;

public final class PriorityMessageBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared PriorityMessage.DEFAULT_INSTANCE.
	 */
	public PriorityMessageBuilder() {
		super(PriorityMessage.DEFAULT_INSTANCE);
	}
}
