package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Section5 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Section5 DEFAULT_INSTANCE;
	public ActionProto e;
	public TextContent c;
	private Nested g;
	public ByteString f;
	private TextContent h;
	private Command i;
	public int b;
	private byte memoizedIsInitialized = 2;
	public ProtobufList d;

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
						"b", "c", "h", "i", "d", ClientState.class, "e", "f", "g",
				};
				obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\f\u0007\0\u0001\u0006\u0001\u1409\u0001\u0002\u1409\u0003\u0003\u1409\u0004\u0004\u041b\u0005\u1409\u0005\t\u100a\b\f\u1409\u0002", objs);
				break;
			case 3:
				obj = new Section5();
				break;
			case 4:
				obj = new SectionBuilder6();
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
		DEFAULT_INSTANCE = new Section5();
		GeneratedMessageLite.registerDefaultInstance(Section5.class, DEFAULT_INSTANCE);
	}

	private Section5()
	{
		d = emptyProtobufList();
		emptyProtobufList();
		f = ByteString.EMPTY;
	}
}
