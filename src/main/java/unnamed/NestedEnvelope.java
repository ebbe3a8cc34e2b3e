package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final NestedEnvelope DEFAULT_INSTANCE;
	public ActionProto h;
	public int c;
	public TextContent d;
	private Nested m;
	public ByteString i;
	public TextContent e;
	public Command f;
	private TextContent j;
	private TextContent k;
	private TextContent l;
	public Payload4 g;
	private TextContent n;
	public int b;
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
						"b", "d", "f", "e", "g", "h", "i", "l", "c", EnvelopeTypeVerifier.VERIFIER, "m", "k", "n", "j",
				};
				obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0002\u0013\f\0\0\n\u0002\u1409\u0001\u0003\u1409\t\u0004\u1409\u0002\u0005\u1409\n\u0006\u1409\u000b\t\u100a\u000e\n\u1409\u0005\u000b\u180c\0\u000f\u1409\u0007\u0010\u1409\u0004\u0012\u1409\b\u0013\u1409\u0003", objs);
				break;
			case 3:
				obj = new NestedEnvelope();
				break;
			case 4:
				obj = new CatalogBuilder2();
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
		DEFAULT_INSTANCE = new NestedEnvelope();
		GeneratedMessageLite.registerDefaultInstance(NestedEnvelope.class, DEFAULT_INSTANCE);
	}

	private NestedEnvelope()
	{
		emptyProtobufList();
		emptyProtobufList();
		i = ByteString.EMPTY;
	}
}
