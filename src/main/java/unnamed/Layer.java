package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Layer extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Layer DEFAULT_INSTANCE = new Layer();
	public TextContent b;
	public TextContent c;
	public ByteString d = ByteString.EMPTY;
	private int e;
	private byte memoizedInitialized = 2;

	static {
		registerDefaultInstance(Layer.class, DEFAULT_INSTANCE);
	}

	private Layer() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return Byte.valueOf(this.memoizedInitialized);
			case 1:
				this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
				return null;
			case 2: {
					Object[] fieldNames = {"e", "b", "c", "d"};
					return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u100a\u0002", fieldNames);
				}
			case 3:
				return new Layer();
			case 4:
				return new LayerBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
