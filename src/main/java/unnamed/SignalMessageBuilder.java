/*
 * Builder seeded with SignalMessage's default instance; SignalMessage returns it for its builder
 * case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SignalMessageBuilder
		extends
		GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public SignalMessageBuilder() {
		super(SignalMessage.DEFAULT_INSTANCE);
	}
}
