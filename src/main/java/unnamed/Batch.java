package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Batch extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Batch DEFAULT_INSTANCE;
    public               int   b;
    public               Object c;

	private byte   memoizedIsInitialized;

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
				return newMessageInfo(Batch.DEFAULT_INSTANCE, "\u0001\u0006\u0001\0\u90c6\uf0b8\u9cae\u0006\0\0\u0006\u90c6\u043c\0\uf683\u2817\u043c\0\uf5b1\u2f1e\u043c\0\uf625\u42c9\u043c\0\uf803\u7b68\u043c\0\uf0b8\u9cae\u043c\0", new Object[] { "c", "b", Request3.class, CommandItemMessage.class, Ticket.class, Profile.class, Checkpoint.class, ClockMessage.class });
			}
            case 3: {
				return new Batch();
			}
            case 4: {
				return new BatchBuilder();
			}
            case 5: {
				return Batch.DEFAULT_INSTANCE;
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
		DEFAULT_INSTANCE = new Batch();
		GeneratedMessageLite.registerDefaultInstance(Batch.class, Batch.DEFAULT_INSTANCE);
	}

	private Batch() {
		super();
		this.b = 0;
		this.memoizedIsInitialized = 2;
	}
}
