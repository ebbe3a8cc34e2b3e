package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class BatchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatchRequest DEFAULT_INSTANCE;
    public int b;
    public TextContent d;
    private RequestOptions e;
    private byte memoizedIsInitialized;
    public ProtobufList c = emptyProtobufList();

    static {
        BatchRequest batchRequest = new BatchRequest();
        DEFAULT_INSTANCE = batchRequest;
        GeneratedMessageLite.registerDefaultInstance(BatchRequest.class, batchRequest);
    }

    private BatchRequest() {
        emptyProtobufList();
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 2) {
            Object[] fields = {"b", "c", BatchEnvelope.class, "d", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0001\u0003\u0001\u041b\u0003\u1409\u0000\u0005\u1409\u0002", fields);
        } else if (ordinal == 3) {
            return new BatchRequest();
        } else {
            if (ordinal == 4) {
                return new BatchRequestBuilder();
            }
            if (ordinal == 5) {
                result = DEFAULT_INSTANCE;
            } else if (ordinal != 6) {
                if (ordinal == 1) {
                    this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                    return null;
                }
                return null;
            } else {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return result;
        }
    }
}
