package unnamed;

public final class EmptyRequest extends bdhr implements bdiw {
    public static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest(0);

    static {
        bdhr.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest() {
    }

    @Override
    protected final Object dynamicMethod(bdhq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return bdhr.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyRequest(0);
            case 4:
                EmptyRequestBuilder builder = new EmptyRequestBuilder();
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return bdhr.getParserForClass(EmptyRequest.class);
            default:
                return null;
        }
    }

    public EmptyRequest(int i) {
    }
}
