package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts from EmptyMarkerMessage's default instance; EmptyMarkerMessage returns this builder.
 */
public final class MarkerMessageBuilder
		extends
		GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public MarkerMessageBuilder() {
		super(EmptyMarkerMessage.DEFAULT_INSTANCE);
	}
}
