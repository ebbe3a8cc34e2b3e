package unnamed;

public final class FrameBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
	public FrameBuilder() {
		// Starts from Frame's default instance, where unset message fields are null.
		super(Frame.DEFAULT_INSTANCE);
	}
}
