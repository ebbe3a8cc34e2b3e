package unnamed;

public final class RangeMessage extends bdhr
        implements bdiw {
    public static final RangeMessage DEFAULT_INSTANCE;
    public int b;
    public ThumbnailMessage c;
    public ThumbnailMessage d;

    @Override
    protected final Object dynamicMethod(bdhq methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0004\u0005\u0002\0\0\0\u0004\u1009\u0003\u0005\u1009\u0004", new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new RangeMessage(0);
            }
            case 4: {
                return new RangeMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return bdhr.getParserForClass(RangeMessage.class);
            }
        }
        return null;
    }

    private RangeMessage() {
    }

    public RangeMessage(int i) {
    }

    static {
        DEFAULT_INSTANCE = new RangeMessage(0);
        bdhr.registerDefaultInstance(RangeMessage.class, DEFAULT_INSTANCE);
    }
}
