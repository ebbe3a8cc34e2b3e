/*
 * Builder seeded with FlagMessage's default instance; FlagMessage returns it for its builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlagMessageBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public FlagMessageBuilder() {
		super(FlagMessage.DEFAULT_INSTANCE);
	}
}
