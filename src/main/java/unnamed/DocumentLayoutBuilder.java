package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class DocumentLayoutBuilder extends Builder implements MessageLiteOrBuilder {
	public DocumentLayoutBuilder() {
		// Seeded from DocumentLayout's registered default, so every field starts unset.
		super(DocumentLayout.defaultInstance);
	}
}
