/*
 * Builder that Route2's dynamicMethod returns, seeded from Route2.DEFAULT_INSTANCE through the
 * Builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class RouteBuilder extends Builder implements MessageLiteOrBuilder {


	public RouteBuilder() {
		super(Route2.DEFAULT_INSTANCE);
	}
}
