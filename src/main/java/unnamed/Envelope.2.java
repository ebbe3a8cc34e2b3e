package unnamed;

public final class Envelope extends ProtoParser implements MessageOrBuilder
{
	public static final Envelope DEFAULT_INSTANCE;

	private byte           memoizedIsInitialized;
	public  Route          c;
	public  Metadata       d;
	public  int            b;

	private Envelope() {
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
				return newMessageInfo(Envelope.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\uf697\u1cd7\uec98\u218a\u0002\0\0\u0002\uf697\u1cd7\u1409\0\uec98\u218a\u1409\u0001", new Object[] { "b", "c", "d" });
			}
            case 3: {
				return new Envelope();
			}
            case 4: {
				return new EnvelopeBuilder();
			}
            case 5: {
				return Envelope.DEFAULT_INSTANCE;
			}
            case 6: {
				return ProtoParser.getParserForClass(Envelope.class);
			}
            default: {
				return null;
			}
		}
	}

	static {
		DEFAULT_INSTANCE = new Envelope();
		ProtoParser.registerDefaultInstance(Envelope.class, Envelope.DEFAULT_INSTANCE);
	}
}
