package unnamed;

public final class EmptyListMessage extends bdhr implements bdiw {
    public static final EmptyListMessage DEFAULT_INSTANCE;

    static {
        EmptyListMessage emptyListMessage = new EmptyListMessage();
        DEFAULT_INSTANCE = emptyListMessage;
        bdhr.registerDefaultInstance(EmptyListMessage.class, emptyListMessage);
    }

    private EmptyListMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(bdhq method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        if (ordinal == 3) {
            return new EmptyListMessage();
        }
        if (ordinal == 4) {
            return new RuleSetBuilder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return bdhr.getParserForClass(EmptyListMessage.class);
    }
}
