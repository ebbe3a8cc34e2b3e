/*
 * Holds one extension descriptor that attaches a Counter2 message to Command, built once when this
 * class initializes.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class CounterExtensions {

	public static final GeneratedExtension extension;

	private CounterExtensions() {
	}

	static {
		// Counter2.DEFAULT_INSTANCE is passed as both the default value and the message prototype
		// for this MESSAGE-typed field.
		extension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, Counter2.DEFAULT_INSTANCE, Counter2.DEFAULT_INSTANCE, null, 187396809, FieldType.MESSAGE, Counter2.class);
	}
}
