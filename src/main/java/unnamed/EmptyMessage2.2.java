package unnamed;

public final class EmptyMessage2 extends ProtoParser implements MessageOrBuilder {
    public static final EmptyMessage2 DEFAULT_INSTANCE;

    private EmptyMessage2() {
    }

    public EmptyMessage2(int i) {
    }

    static {
        EmptyMessage2 item = new EmptyMessage2(0);
        DEFAULT_INSTANCE = item;
        ProtoParser.registerDefaultInstance(EmptyMessage2.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);

            case 3:
                return new EmptyMessage2(0);

            case 4:
                return new EmptyMessage2Builder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return ProtoParser.getParserForClass(EmptyMessage2.class);

            default:
                return null;
        }
    }
}
