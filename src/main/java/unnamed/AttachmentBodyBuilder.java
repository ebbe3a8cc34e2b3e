/*
 * Protobuf-lite builder for AttachmentBody; reading AttachmentBody.defaultInstance first runs that
 * class's static registration.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class AttachmentBodyBuilder extends Builder implements MessageLiteOrBuilder {
	public AttachmentBodyBuilder() {
		super(AttachmentBody.defaultInstance);
	}
}
