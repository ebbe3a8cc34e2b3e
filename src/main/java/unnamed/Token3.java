package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Token3 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Token3 defaultInstance = new Token3();

	private byte memoizedIsInitialized = 2;
	private int  c;
    public  Timeline b;

	static
	{
		GeneratedMessageLite.registerDefaultInstance(Token3.class, defaultInstance);
	}

	private Token3() {}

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
			return newMessageInfo(Token3.defaultInstance, "\u0004\u0001\0\u0001\uf09a\u417c\uf09a\u417c\u0001\0\0\u0001\uf09a\u417c\u1409\0", rawFields);
		case 3:
		return new Token3();
		case 4:
		return new TokenBuilder();
		case 5:
		return Token3.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}
}
