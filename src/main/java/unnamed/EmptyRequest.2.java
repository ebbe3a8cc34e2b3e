package unnamed;

public final class EmptyRequest extends ProtoParser implements MessageOrBuilder {
    public static final EmptyRequest DEFAULT_INSTANCE;

    private EmptyRequest() {
    }

    public EmptyRequest(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;
        switch (method.ordinal()) {
            case 2:
                obj = newMessageInfo(DEFAULT_INSTANCE,
                                     "\u0001\u0000",
                                     null);
                break;
            case 3:
                obj = new EmptyRequest(0);
                break;
            case 4:
                obj = new EmptyRequestBuilder();
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = ProtoParser.getParserForClass(EmptyRequest.class);
                break;

        }
        return obj;
    }

    static {
        EmptyRequest instance = new EmptyRequest(0);
        DEFAULT_INSTANCE = instance;
        ProtoParser.registerDefaultInstance(EmptyRequest.class, instance);
    }
}
