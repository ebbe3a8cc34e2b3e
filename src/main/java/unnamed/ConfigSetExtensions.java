/*
 * Holds one protobuf-lite extension descriptor that carries a ConfigSet message inside
 * RendererMessage. It is built once, when this class is initialized, and reading
 * ConfigSet.DEFAULT_INSTANCE there forces ConfigSet to initialize first.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigSetExtensions {

	public static final GeneratedExtension extension;

	/**
	 * Private and empty, so no instances exist; callers read the static field.
	 */
	private ConfigSetExtensions() {
	}

	static {
		// Registers ConfigSet as a singular message extension of RendererMessage, number 235197762.
		extension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ConfigSet.DEFAULT_INSTANCE, ConfigSet.DEFAULT_INSTANCE, null, 235197762, FieldType.MESSAGE, ConfigSet.class);
	}
}
