/*
 * Builder seeded with FlaggedPayload's default instance; FlaggedPayload returns it for its builder
 * case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlaggedPayloadBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public FlaggedPayloadBuilder() {
		super(FlaggedPayload.DEFAULT_INSTANCE);
	}
}
