/*
 * Mutable builder that Attachment hands out for new messages; it starts from
 * Attachment.DEFAULT_INSTANCE, so every field begins at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AttachmentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public AttachmentBuilder() {
		super(Attachment.DEFAULT_INSTANCE);
	}

}
