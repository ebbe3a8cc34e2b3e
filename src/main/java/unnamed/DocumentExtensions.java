/*
 * Holds a singular extension that lets a Command message carry one Document, with Document's
 * default instance as the value returned when the extension is unset. The private constructor
 * means only the static field is ever used.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class DocumentExtensions {
	/**
	 * Registers Document as a Command message extension under field number 118826481.
	 */
	public static final GeneratedExtension documentExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, Document.DEFAULT_INSTANCE, Document.DEFAULT_INSTANCE, null, 118826481, FieldType.MESSAGE, Document.class);

	private DocumentExtensions() {}
}
