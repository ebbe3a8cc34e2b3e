/*
 * Connects a client to a native block during construction. It builds a ClientInfo request holding
 * the handle's weak-reference name and a serialized RangeMessage5, then sends it through a new
 * StreamHandle with nativeCallSync. The reply is parsed as a ResponseMessage, and only after that
 * is the handle's client recorded in the connection's client list. A parse failure is rethrown as
 * a StatusException, so no BlockClient is created and nothing is added.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.util.Optional;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BlockClient 
{
	public final StreamHandle connection;
	public final BlockHandle handle;

	public BlockClient(Container container, BlockHandle handle)
	{
		this.connection = new StreamHandle(container);
		this.handle = handle;
		BaseClient store = handle.nativeHandle;
		Optional maybe = Optional.empty();
		ClientInfoBuilder clientBuilder = (ClientInfoBuilder)ClientInfo.defaultInstance.createBuilder();
		// nativeToWeakRef must yield a name; a null result throws NullPointerException before the
		// request is finished.
		String ref = store.nativeToWeakRef(store.a);
		// copyOnWrite() comes before every direct write to builder.instance, so that a message
		// already built is never mutated.
		clientBuilder.copyOnWrite();
		ClientInfo info = (ClientInfo)clientBuilder.instance;
		if(ref == null)
		{
			throw new NullPointerException();
		}
		int flags = info.version;
		// 2 is ORed into version together with the name, and 1 is ORed in later together with the
		// data.
		flags |= 2;
		info.version = flags;
		info.name = ref;
		RangeMessageBuilder5 rangeBuilder = (RangeMessageBuilder5)RangeMessage5.defaultInstance.createBuilder();
		int end = 824631238;
		ByteString data;
		rangeBuilder.copyOnWrite();
		RangeMessage5 range = (RangeMessage5)rangeBuilder.instance;
		range.start |= 1;
		range.end = end;
		maybe.isPresent();
		data = ((RangeMessage5)rangeBuilder.build()).toByteString();
		clientBuilder.copyOnWrite();
		ClientInfo clientInfo = (ClientInfo)clientBuilder.instance;
		flags = clientInfo.version;
		flags |= 1;
		clientInfo.version = flags;
		clientInfo.data = data;

		MessageLite request = (ClientInfo)clientBuilder.build();
		int methodId = 435790589;
    	BaseClient client = this.connection.client;
		InstanceProxy handleProxy = client.nativeGetUnderlyingInstanceProxy(client.a);
		if((handleProxy instanceof LocalProxy))
		{
			LocalProxy impl = (LocalProxy)handleProxy;
			LocalProxyState state = impl.state;
		}
		ResponseMessage responseShim = ResponseMessage.defaultInstance;
		MessageReader parser = GeneratedMessageLite.getParserForClass(ResponseMessage.class);
		Object out;
		try
		{
			// The bytes returned by nativeCallSync are parsed with an empty extension registry; a
			// malformed reply goes to the catch block.
			out = parser.parseFrom(client.nativeCallSync(client.a, methodId, request.toByteArray()),
					ExtensionRegistryLite.getEmptyRegistry());
		}
		catch(InvalidProtocolBufferException e)
		{
			String msgTmp = e.getMessage();
			// A null exception message becomes an empty string, and the original stack trace is
			// passed on to the StatusException.
			String msg = msgTmp == null ? "" : msgTmp;
			StackTraceElement[] trace = e.getStackTrace();
			throw new StatusException(StatusCode.INTERNAL, msg, trace, null, null);
		}
		ResponseMessage asyncResponse = (ResponseMessage)out;

		// The client is added last, after a reply has parsed successfully.
		this.connection.clients.add(store);
		
	}
}
