package unnamed;

public final class BlockBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
	public BlockBuilder() {
		// Seeds from Block's default instance; field e begins as ByteString.EMPTY.
		super(Block.DEFAULT_INSTANCE);
	}
}
