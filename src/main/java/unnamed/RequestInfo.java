package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class RequestInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final RequestInfo defaultInstance = new RequestInfo();

	private byte  memoizedIsInitialized = 2;
    public  int   b;
    public  InnertubeContext$InnerTubeContext c;
    public  String d = "";

	static
	{
		GeneratedMessageLite.registerDefaultInstance(RequestInfo.class, defaultInstance);
	}

	private RequestInfo() {}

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
			return newMessageInfo(RequestInfo.defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001", rawFields);
		case 3:
		return new RequestInfo();
		case 4:
		return new RequestInfoProtoBuilder();
		case 5:
		return RequestInfo.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}
}
