/*
 * Builder for ServerSettings messages, seeded with ServerSettings.DEFAULT_INSTANCE;
 * ServerSettings' builder case returns a new one.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ServerSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public ServerSettingsBuilder() {
		super(ServerSettings.DEFAULT_INSTANCE);
	}
}
