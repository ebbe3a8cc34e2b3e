/*
 * Builder for Block messages, created by Block's new-builder case and seeded with its shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlockBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public BlockBuilder() {
		super(Block.DEFAULT_INSTANCE);
	}
}
