package unnamed;

public final class EmptyMessage extends bdhr implements bdiw {
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        bdhr.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(bdhq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return bdhr.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessage();
            case 4:
                EmptyMessageBuilder builder = new EmptyMessageBuilder();
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return bdhr.getParserForClass(EmptyMessage.class);
            default:
                return null;
        }
    }
}
