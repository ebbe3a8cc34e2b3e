/*
 * Builder for WeightedHost messages, seeded with WeightedHost.DEFAULT_INSTANCE; WeightedHost's
 * builder case returns a new one.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class WeightedHostBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public WeightedHostBuilder() {
		super(WeightedHost.DEFAULT_INSTANCE);
	}
}
