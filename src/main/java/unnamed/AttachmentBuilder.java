package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class AttachmentBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public AttachmentBuilder() {
		// Attachment.dynamicMethod creates this builder for ordinal 4; seeded with its default.
		super(Attachment.DEFAULT_INSTANCE);
	}

}
