package unnamed;

public final class EmptyListMessage extends bdhr implements bdiw {
    public static final EmptyListMessage DEFAULT_INSTANCE = new EmptyListMessage();


    static {
        bdhr.registerDefaultInstance(EmptyListMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyListMessage() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(bdhq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return bdhr.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyListMessage();
            case 4:
                EmptyListMessageBuilder builder = new EmptyListMessageBuilder();
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return bdhr.getParserForClass(EmptyListMessage.class);
            default:
                return null;
        }
    }
}
