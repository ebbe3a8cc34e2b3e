package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class ClientRequestList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ClientRequestList defaultInstance = new ClientRequestList();

    private byte memoizedIsInitialized = 2;
    public  int  b;
    public  InnertubeContext$InnerTubeContext c;
    public  ProtobufList  d = GeneratedMessageLite.emptyProtobufList();

	static
	{
		GeneratedMessageLite.registerDefaultInstance(ClientRequestList.class, defaultInstance);
	}

	private ClientRequestList() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object secondArgument)
	{
		switch (methodToInvoke.ordinal())
		{
		case 0:
			return this.memoizedIsInitialized;
		case 1:
			this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
			return null;
		case 2:
            // Field names are resolved by reflection and must match the declarations above.
            Object[] rawFields = { "b", "c", "d" };
			return newMessageInfo(ClientRequestList.defaultInstance, "\u0004\u0002\0\u0001\u0001\u0004\u0002\0\u0001\u0001\u0001\u1409\0\u0004\u001a", rawFields);
		case 3:
		return new ClientRequestList();
		case 4:
		return new ClientRequestListBuilder();
		case 5:
		return ClientRequestList.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}
}
