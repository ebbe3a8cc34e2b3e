package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class ClientInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ClientInfo2 defaultInstance = new ClientInfo2();

    private byte memoizedIsInitialized = 2;
    public  InnertubeContext$InnerTubeContext c;
    public  ProtobufList d = GeneratedMessageLite.emptyProtobufList();
    public  String e = "";
    public  int b;

	static
	{
		GeneratedMessageLite.registerDefaultInstance(ClientInfo2.class, defaultInstance);
	}

	private ClientInfo2()
	{
		GeneratedMessageLite.emptyProtobufList();
	}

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
            Object[] rawFields = { "b", "c", "d", "e" };
			return newMessageInfo(ClientInfo2.defaultInstance, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0001\u0001\u1409\0\u0002\u001a\u0003\u1008\u0001", rawFields);
		case 3:
		return new ClientInfo2();
		case 4:
		return new ClientInfoBuilder2();
		case 5:
		return ClientInfo2.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}
}
