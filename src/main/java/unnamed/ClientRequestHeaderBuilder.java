/*
 * Builds ClientRequestHeader messages from the shared default instance; setContext stores a
 * non-null context and sets its presence bit.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientRequestHeaderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ClientRequestHeaderBuilder()
	{
        super(ClientRequestHeader.defaultInstance);
    }

	public ClientRequestHeaderBuilder setContext(InnertubeContext$InnerTubeContext context)
	{
		// Gives the builder its own copy first if the message is still shared.
		copyOnWrite();
		ClientRequestHeader instance = (ClientRequestHeader) this.instance;
		context.getClass();
		instance.c = context;
		instance.b |= 1;
		return this;
	}
}
