/*
 * Builder seeded with HeaderMessage's default instance; HeaderMessage returns it for its builder
 * case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class HeaderMessageBuilder
		extends
		GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public HeaderMessageBuilder() {
		super(HeaderMessage.DEFAULT_INSTANCE);
	}
}
