package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage10 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final EmptyMessage10 DEFAULT_INSTANCE = new EmptyMessage10(0);

	static {
		registerDefaultInstance(EmptyMessage10.class, DEFAULT_INSTANCE);
	}

	private EmptyMessage10() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return (byte) 1;
			case 2:
				return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
			case 3:
				return new EmptyMessage10(0);
			case 4:
				return new EmptyMessageBuilder6();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	public EmptyMessage10(int ignored) {}
}
