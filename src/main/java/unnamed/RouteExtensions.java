/*
 * Holds one protobuf-lite extension descriptor that carries a Route2 message inside
 * RendererMessage. It is built once, when this class is initialized, and reading
 * Route2.DEFAULT_INSTANCE there forces Route2 to initialize first.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class RouteExtensions {

	public static final GeneratedExtension extension;

	/**
	 * Private and empty, so no instances exist; callers read the static field.
	 */
	private RouteExtensions() {
	}

	static {
		// Registers Route2 as a singular message extension of RendererMessage, number 314979801.
		extension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, Route2.DEFAULT_INSTANCE, Route2.DEFAULT_INSTANCE, null, 314979801, FieldType.MESSAGE, Route2.class);
	}
}
