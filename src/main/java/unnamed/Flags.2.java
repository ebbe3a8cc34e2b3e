package unnamed;

public final class Flags extends bdhr implements bdiw {
    private Flags() {
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(bdhq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new Flags();
            case 4:
                return new FlagsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return bdhr.getParserForClass(Flags.class);
        }
        return null;
    }

    public static final Flags DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Flags();
        bdhr.registerDefaultInstance(Flags.class, DEFAULT_INSTANCE);
    }
}
