package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Ownership extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Ownership DEFAULT_INSTANCE;
	private byte   memoizedIsInitialized;
	private int    b;
	private CommandHeaderMessage c;

	private Ownership() {
		super();
		this.memoizedIsInitialized = 2;
	}

	@Override
	protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
		byte b = 1;
		switch (methodToInvoke.ordinal()) {
            case 0: {
				return this.memoizedIsInitialized;
			}
            case 1: {
				if (o == null) {
					b = 0;
				}
				this.memoizedIsInitialized = b;
				return null;
			}
            case 2: {
				return newMessageInfo(Ownership.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[] { "b", "c" });
			}
            case 3: {
				return new Ownership();
			}
            case 4: {
				return new OwnershipBuilder();
			}
            case 5: {
				return Ownership.DEFAULT_INSTANCE;
			}
            case 6: {
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			}
            default: {
				return null;
			}
		}
	}

	static {
		DEFAULT_INSTANCE = new Ownership();
		GeneratedMessageLite.registerDefaultInstance(Ownership.class, Ownership.DEFAULT_INSTANCE);
	}
}
