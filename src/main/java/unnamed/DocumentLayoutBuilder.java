/*
 * Builder for DocumentLayout that hands its default instance to FieldlessBuilder's constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DocumentLayoutBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
	public DocumentLayoutBuilder() {
		super(DocumentLayout.defaultInstance);
	}
}
