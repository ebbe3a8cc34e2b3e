package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LayerBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
	public LayerBuilder() {
		// Starts from Layer's default instance; field d begins as ByteString.EMPTY.
		super(Layer.DEFAULT_INSTANCE);
	}
}
