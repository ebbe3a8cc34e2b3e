package unnamed;

public final class EmptyMessage10 extends
        GeneratedMessageLite
        implements
        MessageLiteOrBuilder {

    private EmptyMessage10() {
        emptyProtobufList();
    }

    public static final EmptyMessage10 DEFAULT_INSTANCE = new EmptyMessage10();
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage10.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return null;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                {
                    String info =
                            "\u0001\0" ;
                    return newMessageInfo(DEFAULT_INSTANCE, info, null);
                }
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage10();
            case NEW_BUILDER:
                return new EmptyMessageBuilder10();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return GeneratedMessageLite.getParserForClass(EmptyMessage10.class);
        }
        return null;
    }
}
