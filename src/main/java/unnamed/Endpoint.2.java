package unnamed;

public final class Endpoint extends bdhr implements bdiw {
    private byte memoizedIsInitialized = 2;

    private Endpoint() {
        emptyProtobufList();
    }

    public static final bdhp extension;
    public static final Endpoint DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Endpoint();
        bdhr.registerDefaultInstance(Endpoint.class, DEFAULT_INSTANCE);
        extension = newSingularGeneratedExtension(
                ProtoMessage.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                166394028,
                bdkk.MESSAGE,
                Endpoint.class);
    }

    @Override
    protected final Object dynamicMethod(bdhq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new Endpoint();
            case 4:
                return new EndpointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return bdhr.getParserForClass(Endpoint.class);
        }
        return null;
    }
}
