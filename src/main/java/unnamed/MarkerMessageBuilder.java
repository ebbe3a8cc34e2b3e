package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts from MarkerMessage's default instance; MarkerMessage returns this builder.
 */
public final class MarkerMessageBuilder
		extends
		GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public MarkerMessageBuilder() {
		super(MarkerMessage.DEFAULT_INSTANCE);
	}
}
