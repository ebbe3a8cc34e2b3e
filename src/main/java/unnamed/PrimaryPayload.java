package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PrimaryPayload extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final PrimaryPayload DEFAULT_INSTANCE;
	public ActionProto g;
	public ByteString h;
	public int b;
	public TextContent c;
	public TextContent d;
	public int f;
	private Command i;
	public ProtobufList e;
	private byte memoizedIsInitialized = 2;

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
	{
		Object obj = null;
		switch (method.ordinal()) {
			case 0:
				obj = memoizedIsInitialized;
				break;
			case 1:
				memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
				break;
			case 2:
				Object[] objs = new Object[] {
						"b", "c", "e", ClientState.class, "f", MobileTypeVerifier.VERIFIER, "g", "d", "h", "i",
				};
				obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0002\n\u0007\0\u0001\u0005\u0002\u1409\0\u0003\u041b\u0004\u180c\u0003\u0005\u1409\u0004\u0006\u1409\u0001\t\u100a\b\n\u1409\u0005", objs);
				break;
			case 3:
				obj = new PrimaryPayload();
				break;
			case 4:
				obj = new FeedBuilder2();
				break;
			case 5:
				obj = DEFAULT_INSTANCE;
				break;
			case 6:
				obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return obj;
	}

	static {
		DEFAULT_INSTANCE = new PrimaryPayload();
		GeneratedMessageLite.registerDefaultInstance(PrimaryPayload.class, DEFAULT_INSTANCE);
	}

	private PrimaryPayload()
	{
		e = emptyProtobufList();
		h = ByteString.EMPTY;
	}
}
