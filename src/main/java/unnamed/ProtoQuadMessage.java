package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoQuadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProtoQuadMessage() {
    }

    private int b;
    public static final ProtoQuadMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte)2;
    private ProtoLeadMessage c;
    private ProtoNestedMessage d;
    private ProtoNestedMessage e;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                result = null;
                break;
            case 2:
                // Field names, matched reflectively against the fields above.
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        "d",
                        "e",
                };
                String info = "\u0001\u0003\u0000\u0001\u0001\t\u0003\u0000\u0000\u0003\u0001\u1409\u0000"
                                + "\u0003\u1409\u0001\t\u1409\u0004";
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                result = new ProtoQuadMessage();
                break;
            case 4:
                result = new ProtoQuadMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new ProtoQuadMessage();
        GeneratedMessageLite.registerDefaultInstance(ProtoQuadMessage.class, DEFAULT_INSTANCE);
    }
}
