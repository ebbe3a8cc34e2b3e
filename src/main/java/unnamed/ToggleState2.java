package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ToggleState2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ToggleState2 defaultInstance = new ToggleState2(0);

    public  boolean b;
	public  boolean c;
	private int     d;

	static
	{
		GeneratedMessageLite.registerDefaultInstance(ToggleState2.class, defaultInstance);
	}

	private ToggleState2() {}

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
            Object[] rawFields = { "d", "b", "c" };
			return newMessageInfo(ToggleState2.defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1007\0\u0002\u1007\u0001", rawFields);
		case 3:
		return new ToggleState2(0);
		case 4:
		return new ToggleStateBuilder();
		case 5:
		return ToggleState2.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}

	public ToggleState2(int i) {}
}
