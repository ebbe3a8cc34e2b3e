package unnamed;

public final class LayerBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
	public LayerBuilder() {
		// Starts from Layer's default instance; field d begins as ByteString.EMPTY.
		super(Layer.DEFAULT_INSTANCE);
	}
}
