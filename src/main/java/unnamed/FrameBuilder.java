package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class FrameBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
	public FrameBuilder() {
		// Starts from Frame's default instance, where unset message fields are null.
		super(Frame.DEFAULT_INSTANCE);
	}
}
