package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ClientRequestHeader extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ClientRequestHeader defaultInstance = new ClientRequestHeader();

	private byte memoizedIsInitialized = 2;
    public  int  b;
    public  InnertubeContext$InnerTubeContext c;
    public  String  d = "";

	static
	{
		GeneratedMessageLite.registerDefaultInstance(ClientRequestHeader.class, defaultInstance);
	}

	private ClientRequestHeader() {}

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
			return newMessageInfo(ClientRequestHeader.defaultInstance, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\u0001\u0001\u1409\0\u0003\u1008\u0001", rawFields);
		case 3:
		return new ClientRequestHeader();
		case 4:
		return new ClientRequestHeaderBuilder();
		case 5:
		return ClientRequestHeader.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}
}
