package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class PageRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageRange DEFAULT_INSTANCE;
    private int b;
    private PageBound c;
    private PageBound d;
    private NestedEntry e;
    private byte initState = 2;

    static {
        DEFAULT_INSTANCE = new PageRange();
        GeneratedMessageLite.registerDefaultInstance(PageRange.class, DEFAULT_INSTANCE);
    }

    private PageRange() {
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
                String string = "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0003\u1409\u0002\u0004\u1409\u0003";
                Object[] objectArray = new Object[]{"b", "c", "d", "e"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
            }
            case 3: {
                return new PageRange();
            }
            case 4: {
                return new PageRangeBuilder();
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
