package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ItemEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ItemEnvelope DEFAULT_INSTANCE = new ItemEnvelope();
	public static final GeneratedExtension messageExtension;
	public int c;
	public Badge2 d;
	private byte memoizedInitialized = 2;

	static {
		registerDefaultInstance(ItemEnvelope.class, DEFAULT_INSTANCE);
		messageExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 184318130, FieldType.MESSAGE, ItemEnvelope.class);
	}

	private ItemEnvelope() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return Byte.valueOf(this.memoizedInitialized);
			case 1:
				this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
				return null;
			case 2: {
					Object[] fieldNames = {"c", "d"};
					return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", fieldNames);
				}
			case 3:
				return new ItemEnvelope();
			case 4:
				return new PlaceholderBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
