/*
 * Builder for Layer messages, created by Layer's new-builder case and seeded with its default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public LayerBuilder() {
		super(Layer.DEFAULT_INSTANCE);
	}
}
