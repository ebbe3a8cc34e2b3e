package unnamed;

public final class Option2 extends bdhn implements bdiw {
    private byte memoizedIsInitialized = 2;

    private Option2() {
        emptyProtobufList();
        bdgg defaultValue = bdgg.d;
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
                return new Option2();
            case 4:
                return new OptionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return bdhr.getParserForClass(Option2.class);
        }
        return null;
    }

    public static final Option2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Option2();
        bdhr.registerDefaultInstance(Option2.class, DEFAULT_INSTANCE);
    }
}
