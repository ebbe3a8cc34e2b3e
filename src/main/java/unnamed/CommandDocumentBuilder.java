package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandDocumentBuilder extends Builder implements MessageLiteOrBuilder {
	public CommandDocumentBuilder() {
		// Seeded from Document's registered default, so strings start empty.
		super(CommandDocument.defaultInstance);
	}
}
