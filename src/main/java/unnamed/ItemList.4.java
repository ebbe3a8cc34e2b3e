package unnamed;

public final class ItemList extends bdhr implements bdiw {
    private int b;

        private TextContent c;

        private WeightedHost d;

        private byte memoizedIsInitialized = 2;

    private ItemList() {
    // Results are not kept.
    emptyProtobufList();
        bdgg emptyBytes = bdgg.d;
        }
    public static final ItemList DEFAULT_INSTANCE = new ItemList();

    @Override
    protected final Object dynamicMethod(
             bdhq method,
             Object arg0,
             Object arg1) {
         switch (method.ordinal()) {
            case 0:
                 return memoizedIsInitialized;
            case 1:
                 memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                 Object[] objects = {"b", "c", "d"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\0\u0001\u0001\u0005\u0002\0\0\u0002\u0001\u1409\0\u0005\u1409\u0001",
                    objects);
            case 3:
                 return new ItemList();
            case 4:
                 return new ItemListBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return bdhr.getParserForClass(ItemList.class);
            default:
                 return null;
        }
    }

        static {
                 bdhr.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
        }

}
