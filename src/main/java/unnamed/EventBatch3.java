package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class EventBatch3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventBatch3 DEFAULT_INSTANCE = new EventBatch3();
    public ProtobufList b = emptyProtobufList();


    static {
        GeneratedMessageLite.registerDefaultInstance(EventBatch3.class, DEFAULT_INSTANCE);
    }

    private EventBatch3() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"b", Event.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
            case 3:
                return new EventBatch3();
            case 4:
                EventBatchBuilder builder = new EventBatchBuilder();
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
