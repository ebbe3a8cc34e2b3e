package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserSettings extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final UserSettings DEFAULT_INSTANCE;
	private int b;
	private TextContent c;
	private TextContent d;
	private TextContent e;
	private Command f;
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
						"b", "c", "d", "e", "f",
				};
				obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0002\u0005\u0004\0\0\u0004\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", objs);
				break;
			case 3:
				obj = new UserSettings();
				break;
			case 4:
				obj = new UserSettingsBuilder();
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
		DEFAULT_INSTANCE = new UserSettings();
		GeneratedMessageLite.registerDefaultInstance(UserSettings.class, DEFAULT_INSTANCE);
	}

	private UserSettings()
	{
		emptyProtobufList();
	}
}
