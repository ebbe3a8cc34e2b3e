/*
 * Builder seeded with NameValueOptionMessage's default instance; NameValueOptionMessage returns it
 * for its builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class NameValueMessageBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public NameValueMessageBuilder() {
		super(NameValueOptionMessage.DEFAULT_INSTANCE);
	}
}
