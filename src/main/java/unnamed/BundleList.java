package unnamed;

public final class BundleList extends bdhr implements bdiw {
    public static final BundleList DEFAULT_INSTANCE = new BundleList();

    static {
        bdhr.registerDefaultInstance(BundleList.class, DEFAULT_INSTANCE);
    }

    private BundleList() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(bdhq methodToInvoke, Object arg0, Object arg1) {
        Object result;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        if (ordinal == 3) {
            return new BundleList();
        }
        if (ordinal == 4) {
            return new BundleListBuilder();
        }
        if (ordinal == 5) {
            result = DEFAULT_INSTANCE;
        } else if (ordinal != 6) {
            return null;
        } else {
            result = bdhr.getParserForClass(BundleList.class);
        }
        return result;
    }
}
