/*
 * Builder for Frame messages, created by Frame's new-builder case and seeded with its default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrameBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public FrameBuilder() {
		super(Frame.DEFAULT_INSTANCE);
	}
}
