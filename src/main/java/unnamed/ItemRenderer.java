package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final ItemRenderer defaultInstance = new ItemRenderer();

    private byte          memoizedIsInitialized = 2;
    private int           d;
    public  ProtobufList          c = GeneratedMessageLite.emptyProtobufList();
    public  DataBlock     b;
    /** The response context. Not on the wire: number unknown; a plain Java field, not in the message info, that stays null. */
    public  ResponseContext responseContext;

	static
	{
		GeneratedMessageLite.registerDefaultInstance(ItemRenderer.class, defaultInstance);
	}

	private ItemRenderer() {}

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
            Object[] rawFields = { "d", "b", "c", Command.class };
			return newMessageInfo(ItemRenderer.defaultInstance, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\u0001\u0002\u0001\u1409\0\u0003\u041b", rawFields);
		case 3:
		return new ItemRenderer();
		case 4:
		return new ItemRendererBuilder();
		case 5:
		return ItemRenderer.defaultInstance;
		case 6:
		return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}
		return null;
	}
}
