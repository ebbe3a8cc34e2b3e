package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class PageRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageRef DEFAULT_INSTANCE;
    private int c;
    public NestedEntry b;
    private byte initState = 2;

    static {
        DEFAULT_INSTANCE = new PageRef();
        GeneratedMessageLite.registerDefaultInstance(PageRef.class, DEFAULT_INSTANCE);
    }

    private PageRef() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.initState;
            }
            case 1: {
                this.initState = obj == null ? (byte)0 : 1;
                return null;
            }
            case 2: {
                String string = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
                Object[] objectArray = new Object[]{"c", "b"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
            }
            case 3: {
                return new PageRef();
            }
            case 4: {
                return new PageRefBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
