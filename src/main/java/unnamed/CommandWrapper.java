package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class CommandWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final CommandWrapper defaultInstance = new CommandWrapper();

	private byte   memoizedIsInitialized = 2;
    public  int    b;
    public  DataBlock  c;
    public  int    d;
    public  ToggleState2 e;
    public  ProtobufList   f = GeneratedMessageLite.emptyProtobufList();

	static
	{
		GeneratedMessageLite.registerDefaultInstance(CommandWrapper.class, defaultInstance);
	}

    private CommandWrapper()
	{
        GeneratedMessageLite.emptyProtobufList();
    }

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
            Object[] rawFields = { "b", "c", "d", "e", "f", ActionEntry.class };
			return newMessageInfo(CommandWrapper.defaultInstance, "\u0004\u0004\0\u0001\u0001\u0007\u0004\0\u0001\u0002\u0001\u1409\0\u0005\u1004\u0003\u0006\u1009\u0004\u0007\u041b", rawFields);
		case 3:
		return new CommandWrapper();
		case 4:
		return new CommandWrapperBuilder();
		case 5:
		return CommandWrapper.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}
}
