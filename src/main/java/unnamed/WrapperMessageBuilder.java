/*
 * Builder seeded with WrapperMessage's default instance; WrapperMessage returns it for its builder
 * case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class WrapperMessageBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public WrapperMessageBuilder() {
		super(WrapperMessage.DEFAULT_INSTANCE);
	}
}
