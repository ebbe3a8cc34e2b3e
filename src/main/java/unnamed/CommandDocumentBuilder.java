/*
 * Builder for CommandDocument messages, starting from the shared CommandDocument.defaultInstance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class CommandDocumentBuilder extends Builder implements MessageLiteOrBuilder {
	public CommandDocumentBuilder() {
		super(CommandDocument.defaultInstance);
	}
}
