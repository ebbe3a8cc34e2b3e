package unnamed;

public final class RetryState
extends bdhr implements bdiw {
    public static final RetryState DEFAULT_INSTANCE;
    public boolean b;
    private int c;

    static {
        DEFAULT_INSTANCE = new RetryState(0);
        bdhr.registerDefaultInstance(RetryState.class, DEFAULT_INSTANCE);
    }

    private RetryState() {}

    public RetryState(int i) {}

    @Override
    protected final Object dynamicMethod(final bdhq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return bdhr.getParserForClass(RetryState.class);
            }
            case 5: {
                return RetryState.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RetryStateBuilder();
            }
            case 3: {
                return new RetryState(0);
            }
            case 2: {
                return bdhr.newMessageInfo(RetryState.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[] { "c", "b" });
            }
        }
    }
}
