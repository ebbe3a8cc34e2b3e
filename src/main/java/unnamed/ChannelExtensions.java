/*
 * Holds one protobuf-lite extension descriptor that carries a Channel message inside
 * RendererMessage. It is built once, when this class is initialized, and reading
 * Channel.DEFAULT_INSTANCE there forces Channel to initialize first.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class ChannelExtensions {

	public static final GeneratedExtension extension;

	/**
	 * Private and empty, so no instances exist; callers read the static field.
	 */
	private ChannelExtensions() {
	}

	static {
		// Registers Channel as a singular message extension of RendererMessage, number 314774953.
		extension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, Channel.DEFAULT_INSTANCE, Channel.DEFAULT_INSTANCE, null, 314774953, FieldType.MESSAGE, Channel.class);
	}
}
