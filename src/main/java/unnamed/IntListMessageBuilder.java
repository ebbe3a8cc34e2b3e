/*
 * Builder seeded with NameValueMessage's default instance; NameValueMessage returns it for its
 * builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class IntListMessageBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public IntListMessageBuilder() {
		super(NameValueMessage.DEFAULT_INSTANCE);
	}
}
