package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CommandHeaderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final CommandHeaderMessage DEFAULT_INSTANCE;
	private int b;
	private Command c;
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
				obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0004\u0004\u0001\0\0\u0001\u0004\u1409\u0003", objs);
				break;
			case 3:
				obj = new CommandHeaderMessage();
				break;
			case 4:
				obj = new HeaderBuilder4();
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
		DEFAULT_INSTANCE = new CommandHeaderMessage();
		GeneratedMessageLite.registerDefaultInstance(CommandHeaderMessage.class, DEFAULT_INSTANCE);
	}

	private CommandHeaderMessage()
	{
		ByteString empty = ByteString.EMPTY;
	}
}
