/*
 * Builder for Document messages, created by Document's new-builder case and seeded with its
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DocumentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public DocumentBuilder() {
		super(Document.DEFAULT_INSTANCE);
	}
}
