package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DocumentBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
	public DocumentBuilder() {
		// Starts from Document's default instance; field c is empty, lists empty.
		super(Document.DEFAULT_INSTANCE);
	}
}
