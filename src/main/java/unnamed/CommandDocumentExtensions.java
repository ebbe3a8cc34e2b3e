/*
 * Declares the CommandDocument extension on Command messages; the static initializer builds it
 * once from both default instances.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class CommandDocumentExtensions {
	public static final GeneratedExtension documentExtension;

	static {
		Command containingDefault = Command.defaultInstance;
		// This default serves as both the extension's default value and its message prototype.
		CommandDocument documentDefault = CommandDocument.defaultInstance;
		// Adds a singular Document field to Command messages under field number 48687757.
		documentExtension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, documentDefault, documentDefault,
				null, 48687757, FieldType.MESSAGE, CommandDocument.class);
	}

	private CommandDocumentExtensions() {
	}
}
