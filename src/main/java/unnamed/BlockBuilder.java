package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class BlockBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
	public BlockBuilder() {
		// Seeds from Block's default instance; field e begins as ByteString.EMPTY.
		super(Block.DEFAULT_INSTANCE);
	}
}
