package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Label extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Label defaultInstance = new Label();

	public int b;
    public String c = "";
    public String d = "";

	static
	{
		GeneratedMessageLite.registerDefaultInstance(Label.class, defaultInstance);
	}

	private Label() {}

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
            Object[] rawFields = { "b", "c", "d" };
			return newMessageInfo(Label.defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", rawFields);
		case 3:
		return new Label();
		case 4:
		return new LabelBuilder();
		case 5:
		return Label.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}
}
