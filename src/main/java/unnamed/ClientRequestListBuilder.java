/*
 * Builds ClientRequestList messages from the shared default instance; setContext fills the context
 * field and chains by returning the same builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientRequestListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ClientRequestListBuilder()
	{
        super(ClientRequestList.defaultInstance);
    }

    public final ClientRequestListBuilder setContext(InnertubeContext$InnerTubeContext value) {
        // Ensures the builder edits its own copy, not a shared message.
        copyOnWrite();
        ClientRequestList requestList = (ClientRequestList) instance;
        // Throws NullPointerException on null before the message is touched.
        value.getClass();
        requestList.c = value;
        // Sets the low bit (the context's presence bit) and keeps the others.
        requestList.b = 1 | requestList.b;
        return this;
    }
}
