package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyMessage5 extends GeneratedMessageLite<EmptyMessage5, EmptyMessage5Builder> implements MessageLiteOrBuilder {
	public static final EmptyMessage5 DEFAULT_INSTANCE = new EmptyMessage5(0);

	static {
		GeneratedMessageLite.registerDefaultInstance(EmptyMessage5.class, EmptyMessage5.DEFAULT_INSTANCE);
	}

	private EmptyMessage5() {
	}

	@Override
	protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
		switch (methodToInvoke.ordinal()) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
			}
			case 3: {
				return new EmptyMessage5(0);
			}
			case 4: {
				return new EmptyMessage5Builder();
			}
			case 5: {
				return EmptyMessage5.DEFAULT_INSTANCE;
			}
			case 6: {
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			}
			default: {
				return null;
			}
		}
	}

	public EmptyMessage5(int i) {
	}
}
