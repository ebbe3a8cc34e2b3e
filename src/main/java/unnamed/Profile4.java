package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Profile4 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Profile4 DEFAULT_INSTANCE;
	public int c;
	public TextContent d;
	public boolean f;
	public boolean g;
	public ByteString m;
	public TextContent e;
	public Command h;
	public Command i;
	public TextContent j;
	private TextContent n;
	public Payload4 k;
	public int b;
	private TextContent o;
	public Payload4 l;
	private byte memoizedIsInitialized = 2;
	private Nested r;
	private TextContent p;
	private TextContent q;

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
						"b", "d", "e", "f", "h", "i", "o", "g", "j", "l", "m", "k", "c", EnvelopeTypeVerifier.VERIFIER, "r", "n", "p", "q",
				};
				obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\0\u0001\u0002\u001a\u0010\0\0\f\u0002\u1409\u0005\u0003\u1409\u0006\u0004\u1007\b\u0005\u1409\f\u0006\u1409\r\u0007\u1409\u000e\t\u1007\t\n\u1409\u000f\u000b\u1409\u0013\r\u100a\u0017\u000e\u1409\u0012\u000f\u180c\0\u0012\u1409\u0014\u0017\u1409\u0007\u0019\u1409\u0010\u001a\u1409\u0011", objs);
				break;
			case 3:
				obj = new Profile4();
				break;
			case 4:
				obj = new ProfileBuilder4();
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
		DEFAULT_INSTANCE = new Profile4();
		GeneratedMessageLite.registerDefaultInstance(Profile4.class, DEFAULT_INSTANCE);
	}

	private Profile4()
	{
		emptyProtobufList();
		emptyProtobufList();
		emptyProtobufList();
		m = ByteString.EMPTY;
	}
}
