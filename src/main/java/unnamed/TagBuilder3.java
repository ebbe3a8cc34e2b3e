/*
 * Builder for Tag3 messages, created by Tag3's new-builder case and seeded with its default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TagBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public TagBuilder3() {
		super(Tag3.DEFAULT_INSTANCE);
	}
}
