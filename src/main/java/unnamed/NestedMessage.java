package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final NestedMessage DEFAULT_INSTANCE;
	public Object c;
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
						"c", "b", Label6.class, CommandHeaderMessage.class,
				};
				obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\ufc15\u1e98\ufd7a\u5aed\u0002\0\0\u0002\ufc15\u1e98\u043c\0\ufd7a\u5aed\u043c\0", objs);
				break;
			case 3:
				obj = new NestedMessage();
				break;
			case 4:
				obj = new BadgeBuilder5();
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
		DEFAULT_INSTANCE = new NestedMessage();
		GeneratedMessageLite.registerDefaultInstance(NestedMessage.class, DEFAULT_INSTANCE);
	}

	private NestedMessage()
	{
		b = 0;
	}
}
