package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Header3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Header3 DEFAULT_INSTANCE = new Header3();
	private int b;
	private TextContent c;
	private byte memoizedInitialized = 2;

	static {
		registerDefaultInstance(Header3.class, DEFAULT_INSTANCE);
	}

	private Header3() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return Byte.valueOf(this.memoizedInitialized);
			case 1:
				this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
				return null;
			case 2: {
					Object[] fieldNames = {"b", "c"};
					return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001", fieldNames);
				}
			case 3:
				return new Header3();
			case 4:
				return new HeaderBuilder2();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
