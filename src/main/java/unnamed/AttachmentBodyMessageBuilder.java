package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class AttachmentBodyMessageBuilder extends Builder implements MessageLiteOrBuilder {
	public AttachmentBodyMessageBuilder() {
		// Seeded from AttachmentBodyMessage's registered default, so its body starts unset.
		super(AttachmentBodyMessage.defaultInstance);
	}
}
