package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Banner extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Banner DEFAULT_INSTANCE;
	private Command e;
	private TextContent g;
	private TextContent f;
	public int b;
	private Command d;
	public ByteString c;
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
						"b", "d", "f", "c", "e", "g",
				};
				obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\t\u0005\0\0\u0004\u0001\u1409\0\u0003\u1409\u0002\u0006\u100a\u0007\u0007\u1409\u0001\t\u1409\u0004", objs);
				break;
			case 3:
				obj = new Banner();
				break;
			case 4:
				obj = new BannerBuilder();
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
		DEFAULT_INSTANCE = new Banner();
		GeneratedMessageLite.registerDefaultInstance(Banner.class, DEFAULT_INSTANCE);
	}

	private Banner(){
		c = ByteString.EMPTY;
	}
}
