package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Group2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Group2 DEFAULT_INSTANCE = new Group2();
	public ProtobufList b = emptyProtobufList();
	private int c;
	private Label d;
	private byte memoizedInitialized = 2;

	static {
		registerDefaultInstance(Group2.class, DEFAULT_INSTANCE);
	}

	private Group2() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return Byte.valueOf(this.memoizedInitialized);
			case 1:
				this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
				return null;
			case 2: {
					Object[] fieldNames = {"c", "b", Track2.class, "d"};
					return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\ueee9\u18d1\u0002\u0000\u0001\u0002\u0001\u041b\ueee9\u18d1\u1409\u0000", fieldNames);
				}
			case 3:
				return new Group2();
			case 4:
				return new GroupBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
