package unnamed;

public final class Item extends ProtoParser implements MessageOrBuilder {
    public static final Item DEFAULT_INSTANCE;

    private byte memoizedIsInitialized;
    public int b;
    public String e;
    public int f;
    private Command h;
    public Tally c;
    private Header g;
    public ProtobufList d;

    private Item() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
        this.e = "";
        ByteData empty = ByteData.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new Item();
        ProtoParser.registerDefaultInstance(Item.class, Item.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        byte b = 1;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            }
            case 2: {
                return newMessageInfo(Item.DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\t\u0006\0\u0001\u0004\u0001\u1409\0\u0002\u041b\u0005\u1409\u0005\u0006\u1008\u0002\u0007\u1409\u0001\t\u180c\u0004", new Object[] { "b", "c", "d", Attachment.class, "h", "e", "g", "f", LevelVerifier.INSTANCE });
            }
            case 3: {
                return new Item();
            }
            case 4: {
                return new ItemBuilder();
            }
            case 5: {
                return Item.DEFAULT_INSTANCE;
            }
            case 6: {
                return ProtoParser.getParserForClass(Item.class);
            }
            default: {
                return null;
            }
        }
    }
}
