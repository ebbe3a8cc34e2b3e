package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds ItemEnvelope messages, seeded from ItemEnvelope's default instance.
 */
public final class PlaceholderBuilder extends Builder implements MessageLiteOrBuilder {


	public PlaceholderBuilder() {
		super(ItemEnvelope.DEFAULT_INSTANCE);
	}
}
