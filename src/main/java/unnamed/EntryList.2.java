package unnamed;

public final class EntryList extends ProtoParser implements MessageOrBuilder {
    public static final EntryList DEFAULT_INSTANCE;
    public ProtobufList b = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"b", Entry2.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
        }
        if (ordinal == 3) {
            return new EntryList();
        }
        if (ordinal == 4) {
            return new EntryListBuilder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return ProtoParser.getParserForClass(EntryList.class);
    }

    static {
        EntryList defaultInstance = new EntryList();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser.registerDefaultInstance(EntryList.class, defaultInstance);
    }

    private EntryList() {
    }
}
