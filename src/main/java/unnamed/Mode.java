package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Mode extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Mode DEFAULT_INSTANCE;

	private int b;
	private byte memoizedIsInitialized;

	private Mode() {
		super();
		ByteString empty = ByteString.EMPTY;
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
				return newMessageInfo(Mode.DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0002\u0005\u0003\0\0\u0003\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004", new Object[] { "b", "c", "d", "e" });
			}
            case 3: {
				return new Mode();
			}
            case 4: {
				return new ModeBuilder();
			}
            case 5: {
				return Mode.DEFAULT_INSTANCE;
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
		DEFAULT_INSTANCE = new Mode();
		GeneratedMessageLite.registerDefaultInstance(Mode.class, Mode.DEFAULT_INSTANCE);
	}

	private Command  e;
	private TextContent c;
	private TextContent d;
}
