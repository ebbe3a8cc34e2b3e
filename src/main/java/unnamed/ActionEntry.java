package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ActionEntry extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ActionEntry defaultInstance = new ActionEntry();

	private byte   memoizedIsInitialized = 2;
    public  int    b;
    public  String c = "";
    public  Label  d;
    public  Token3 e;

	static
	{
		GeneratedMessageLite.registerDefaultInstance(ActionEntry.class, defaultInstance);
	}

	private ActionEntry() {}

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
            Object[] rawFields = { "b", "c", "d", "e" };
			return newMessageInfo(ActionEntry.defaultInstance, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1008\0\u0002\u1009\u0001\u0003\u1409\u0002", rawFields);
		case 3:
		return new ActionEntry();
		case 4:
		return new ActionEntryBuilder();
		case 5:
		return ActionEntry.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}
}
