package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Tracking extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Tracking defaultInstance = new Tracking();

    private byte memoizedIsInitialized = 2;
    public  DataBlock b;
    private int  c;

	static
	{
		GeneratedMessageLite.registerDefaultInstance(Tracking.class, defaultInstance);
	}

	private Tracking()
	{
		GeneratedMessageLite.emptyProtobufList();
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
            Object[] rawFields = { "c", "b" };
			return newMessageInfo(Tracking.defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", rawFields);
		case 3:
		return new Tracking();
		case 4:
		return new TrackingBuilder();
		case 5:
		return Tracking.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}
}
