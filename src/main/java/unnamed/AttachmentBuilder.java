package unnamed;

public final class AttachmentBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public AttachmentBuilder() {
		// Attachment.dynamicMethod creates this builder for ordinal 4; seeded with its default.
		super(Attachment.DEFAULT_INSTANCE);
	}

}
