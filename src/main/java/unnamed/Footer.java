package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Footer extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Footer DEFAULT_INSTANCE;
	private int b;
	private TextContent c;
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
						"b", "c",
				};
				obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\u0001", objs);
				break;
			case 3:
				obj = new Footer();
				break;
			case 4:
				obj = new FooterBuilder();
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
		DEFAULT_INSTANCE = new Footer();
		GeneratedMessageLite.registerDefaultInstance(Footer.class, DEFAULT_INSTANCE);
	}

	private Footer()
	{
		emptyProtobufList();
		emptyProtobufList();
		ByteString empty = ByteString.EMPTY;
	}
}
