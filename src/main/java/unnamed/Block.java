package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Block extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Block DEFAULT_INSTANCE = new Block();
	public int b;
	public TextContent c;
	public MeterReading d;
	public ByteString e = ByteString.EMPTY;
	private byte memoizedInitialized = 2;

	static {
		registerDefaultInstance(Block.class, DEFAULT_INSTANCE);
	}

	private Block() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return Byte.valueOf(this.memoizedInitialized);
			case 1:
				this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
				return null;
			case 2: {
					Object[] fieldNames = {"b", "c", "d", "e"};
					return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0002\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u100a\u0003", fieldNames);
				}
			case 3:
				return new Block();
			case 4:
				return new BlockBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
