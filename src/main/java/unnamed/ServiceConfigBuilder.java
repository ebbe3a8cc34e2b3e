/*
 * Builder for ServiceConfig messages, started from ServiceConfig.DEFAULT_INSTANCE; ServiceConfig's
 * builder case returns a new one.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ServiceConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public ServiceConfigBuilder() {
		super(ServiceConfig.DEFAULT_INSTANCE);
	}
}
