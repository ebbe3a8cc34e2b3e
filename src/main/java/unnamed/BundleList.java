package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class BundleList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BundleList DEFAULT_INSTANCE = new BundleList();

    static {
        GeneratedMessageLite.registerDefaultInstance(BundleList.class, DEFAULT_INSTANCE);
    }

    private BundleList() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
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
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }
}
