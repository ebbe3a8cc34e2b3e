package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoRecordBcd extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProtoRecordBcd() {
    }

    private int b;
    public static final ProtoRecordBcd DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte)2;
    private ProtoNestedMessage c;
    private ProtoNestedMessage d;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                return null;
            case 2: {
                // Field names, matched reflectively against the fields above.
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        "d",
                };
                String info =
                        "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000"
                                + "\u0002\u1409\u0001";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoRecordBcd();
            case 4:
                return new ProtoRecordBcdBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new ProtoRecordBcd();
        GeneratedMessageLite.registerDefaultInstance(ProtoRecordBcd.class, DEFAULT_INSTANCE);
    }
}
