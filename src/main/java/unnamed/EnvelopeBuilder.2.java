package unnamed;

public final class EnvelopeBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public EnvelopeBuilder() {
		// Envelope.dynamicMethod creates this builder for ordinal 4; seeded with its default.
		super(Envelope.DEFAULT_INSTANCE);
	}

}
