/*
 * Registers two singular message extensions on CommandHeaderMessage: one carrying an Options3
 * under field number 171740502 and one carrying a Request3 under 37062. Reading either extension
 * from a header with the field unset yields the matching DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class OptionExtensions
{
	public static final GeneratedExtension OPTIONS_EXTENSION;
	public static final GeneratedExtension REQUEST_EXTENSION;

	private OptionExtensions() {
		super();
	}

	static {
		// Reading these DEFAULT_INSTANCE fields makes the JVM run the CommandHeaderMessage and
		// Options3 static initializers first, so neither value is null when the extension is
		// built.
		final CommandHeaderMessage optionsContainer = CommandHeaderMessage.DEFAULT_INSTANCE;
		final Options3 options = Options3.DEFAULT_INSTANCE;
		// Same number 171740502 as Options3.OPTIONS_EXTENSION, but extending Header, not
		// RendererMessage.
		OPTIONS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(optionsContainer, options, options, null, 171740502, FieldType.MESSAGE, Options3.class);
		final CommandHeaderMessage requestContainer = CommandHeaderMessage.DEFAULT_INSTANCE;
		final Request3 request = Request3.DEFAULT_INSTANCE;
		// The default instance serves as both the unset value and the prototype used to parse the
		// field; null is the enum map, which a MESSAGE field does not use.
		REQUEST_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(requestContainer, request, request, null, 37062, FieldType.MESSAGE, Request3.class);
	}
}
