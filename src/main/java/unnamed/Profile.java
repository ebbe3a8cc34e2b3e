package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Profile extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Profile DEFAULT_INSTANCE;
    private int b;

	private byte memoizedIsInitialized;

	private Profile() {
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
				return newMessageInfo(Profile.DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0003\b\u0004\0\0\u0004\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u1409\u0005\b\u1409\u0007", new Object[] { "b", "c", "d", "e", "f" });
			}
            case 3: {
				return new Profile();
			}
            case 4:
				return new ProfileBuilder();
            case 5:
				return Profile.DEFAULT_INSTANCE;
            case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new Profile();
		GeneratedMessageLite.registerDefaultInstance(Profile.class, Profile.DEFAULT_INSTANCE);
	}
	private Command  f;
	private TextContent c;
	private TextContent d;
	private TextContent e;
}
