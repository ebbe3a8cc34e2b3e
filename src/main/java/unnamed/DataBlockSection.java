package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class DataBlockSection extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final DataBlockSection defaultInstance = new DataBlockSection();

	private byte          memoizedIsInitialized = 2;
    public ProtobufList           c = GeneratedMessageLite.emptyProtobufList();
    public ProtobufList           d = GeneratedMessageLite.emptyProtobufList();
    public DataBlock      b;
	private int           e;

	static
	{
		GeneratedMessageLite.registerDefaultInstance(DataBlockSection.class, defaultInstance);
	}

	private DataBlockSection() {}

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
            Object[] rawFields = { "e", "b", "c", VisibilityFlag.class, "d", Command.class };
			return newMessageInfo(DataBlockSection.defaultInstance, "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\u0002\u0002\u0001\u1409\0\u0003\u001b\u0004\u041b", rawFields);
		case 3:
			return new DataBlockSection();
		case 4:
			return new DataBlockSectionBuilder();
		case 5:
			return DataBlockSection.defaultInstance;
		case 6:
			return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}
}
