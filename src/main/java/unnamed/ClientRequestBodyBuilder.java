/*
 * Builds ClientRequestBody messages from the shared default instance; setContext stores a non-null
 * context and marks it present.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientRequestBodyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ClientRequestBodyBuilder()
	{
        super(ClientRequestBody.defaultInstance);
    }

	public ClientRequestBodyBuilder setContext(InnertubeContext$InnerTubeContext context)
	{
		copyOnWrite();
		ClientRequestBody instance = (ClientRequestBody) this.instance;
		// A null context throws NullPointerException here, before any field changes.
		context.getClass();
		instance.c = context;
		instance.b |= 1;
		return this;
	}
}
