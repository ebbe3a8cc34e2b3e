package unnamed;

public final class EntryList extends bdhr
        implements bdiw {
    public static final EntryList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EntryList();
        bdhr.registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE);
    }

    public bdid b;

    private EntryList() {
        this.b = bdhr.emptyProtobufList();
        bdhr.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(bdhq methodToInvoke, Object o, Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 2: {
                final Object[] array = {"b", Entry.class};
                o3 = bdhr.newMessageInfo(EntryList.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", array);
                break;
            }
            case 3: {
                o3 = new EntryList();
                break;
            }
            case 4: {
                o3 = new EntryListBuilder();
                break;
            }
            case 5: {
                o3 = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o3 = bdhr.getParserForClass(EntryList.class);
                break;
            }
        }
        return o3;
    }
}
