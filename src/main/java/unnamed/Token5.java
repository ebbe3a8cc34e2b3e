package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class Token5 extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final Token5 DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	private Token5() {
		// results are not stored
		emptyProtobufList();
		emptyProtobufList();
		ByteString empty = ByteString.EMPTY;
		this.memoizedIsInitialized = (byte) 2;
	}

	static {
		Token5 token5 = new Token5();
		DEFAULT_INSTANCE = token5;
		GeneratedMessageLite.registerDefaultInstance(Token5.class, token5);
	}

	private int b;
	private Element c;

	@Override
	protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
		int ordinal = methodToInvoke.ordinal();
		switch (ordinal) {
			case 0:
				return Byte.valueOf(this.memoizedIsInitialized);
			case 1:
				byte b = (byte) 1;
				if (obj == null) {
					b = (byte) 0;
				}
				this.memoizedIsInitialized = b;
				return null;
			case 2:
				Object[] objArr = { "b", "c" };
				return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0003\u1409\u0001", objArr);
			case 3:
				return new Token5();
			case 4:
				return new TokenBuilder3();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
