package unnamed;

public final class Color2 extends bdhr implements bdiw {
    private byte memoizedIsInitialized = 2;

    private Color2() {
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
                return new Color2();
            case 4:
                return new ColorBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return bdhr.getParserForClass(Color2.class);
        }
        return null;
    }

    public static final Color2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Color2();
        bdhr.registerDefaultInstance(Color2.class, DEFAULT_INSTANCE);
    }
}
