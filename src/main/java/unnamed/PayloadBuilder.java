package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Payload.dynamicMethod returns a new one of these for ordinal 4.
 */
public final class PayloadBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public PayloadBuilder() {
		// Seeded with the shared Payload default instance given to the base builder.
		super(Payload.DEFAULT_INSTANCE);
	}

}
