package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Tally extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Tally DEFAULT_INSTANCE;

	public int             b;
	private byte           memoizedIsInitialized;
	public Object          c;

	private Tally() {
		super();
		this.b = 0;
		this.memoizedIsInitialized = 2;
	}

	static {
		DEFAULT_INSTANCE = new Tally();
		GeneratedMessageLite.registerDefaultInstance(Tally.class, Tally.DEFAULT_INSTANCE);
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
				return newMessageInfo(Tally.DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\uf6e9\u2817\uf492\u4933\u0002\0\0\u0002\uf6e9\u2817\u043c\0\uf492\u4933\u043c\0", new Object[] { "c", "b", Record.class, Command.class });
			}
            case 3: {
				return new Tally();
			}
            case 4: {
				return new TallyBuilder();
			}
            case 5: {
				return Tally.DEFAULT_INSTANCE;
			}
            case 6: {
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			}
            default: {
				return null;
			}
		}
	}
}
