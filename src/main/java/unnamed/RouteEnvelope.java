package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class RouteEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final RouteEnvelope DEFAULT_INSTANCE;

	private byte           memoizedIsInitialized;
	public  Route          c;
	public  Metadata       d;
	public  int            b;

	private RouteEnvelope() {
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
				return newMessageInfo(RouteEnvelope.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\uf697\u1cd7\uec98\u218a\u0002\0\0\u0002\uf697\u1cd7\u1409\0\uec98\u218a\u1409\u0001", new Object[] { "b", "c", "d" });
			}
            case 3: {
				return new RouteEnvelope();
			}
            case 4: {
				return new RouteEnvelopeBuilder();
			}
            case 5: {
				return RouteEnvelope.DEFAULT_INSTANCE;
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
		DEFAULT_INSTANCE = new RouteEnvelope();
		GeneratedMessageLite.registerDefaultInstance(RouteEnvelope.class, RouteEnvelope.DEFAULT_INSTANCE);
	}
}
