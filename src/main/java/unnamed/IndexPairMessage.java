package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class IndexPairMessage extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public int b;
    public int c;
    public static final IndexPairMessage defaultInstance;

    private IndexPairMessage() {
    }

    public IndexPairMessage(int i) {
    }

    static {
        var created = new IndexPairMessage(0);
        defaultInstance = created;
        registerDefaultInstance(IndexPairMessage.class, created);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int i = method.ordinal();
        switch (i) {
            case 0:
                return (byte) 1;
            case 2: {
                var info = new Object[]{"b", "c"};
                var s = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
                return newMessageInfo(defaultInstance, s, info);
            }
            case 3:
                return new IndexPairMessage(0);
            case 4:
                return new IndexPairMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
}
