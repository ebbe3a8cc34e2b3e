/*
 * Builder seeded with TaggedStringMessage's default instance; TaggedStringMessage returns it for
 * its builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TaggedStringMessageBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public TaggedStringMessageBuilder() {
		super(TaggedStringMessage.DEFAULT_INSTANCE);
	}
}
