/*
 * Builder that Channel's dynamicMethod returns, seeded from Channel.DEFAULT_INSTANCE through the
 * protobuf-lite Builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ChannelBuilder extends Builder implements MessageLiteOrBuilder {


	public ChannelBuilder() {
		super(Channel.DEFAULT_INSTANCE);
	}
}
