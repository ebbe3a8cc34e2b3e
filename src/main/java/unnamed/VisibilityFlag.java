package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class VisibilityFlag extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final VisibilityFlag defaultInstance = new VisibilityFlag(0);

	private int c = 0;
    public  boolean b;

	static
	{
		GeneratedMessageLite.registerDefaultInstance(VisibilityFlag.class, defaultInstance);
	}

	private VisibilityFlag() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object secondArgument)
	{
		switch (methodToInvoke.ordinal())
		{
		case 0:
		return (byte) 1;
		case 1:
		return null;
		case 2:
            // Field names are resolved by reflection and must match the declarations above.
            Object[] rawFields = { "c", "b" };
			return newMessageInfo(VisibilityFlag.defaultInstance, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1007\u0001", rawFields);
		case 3:
		return new VisibilityFlag(0);
		case 4:
		return new VisibilityFlagBuilder();
		case 5:
		return VisibilityFlag.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}

	public VisibilityFlag(int i) {}
}
