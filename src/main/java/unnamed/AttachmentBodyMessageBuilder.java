package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class AttachmentBodyMessageBuilder extends Builder implements MessageLiteOrBuilder {
	public AttachmentBodyMessageBuilder() {
		// Seeded from Attachment's registered default, so its body starts unset.
		super(AttachmentBodyMessage.defaultInstance);
	}
}
