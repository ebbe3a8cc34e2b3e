/*
 * Builder seeded with ConnectionConfig's default instance, which ConnectionConfig's dynamicMethod
 * returns for its builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConnectionConfigBuilder
		extends
		GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public ConnectionConfigBuilder() {
		super(ConnectionConfig.DEFAULT_INSTANCE);
	}
}
