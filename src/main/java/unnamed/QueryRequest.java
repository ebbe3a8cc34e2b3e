package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class QueryRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final QueryRequest DEFAULT_INSTANCE;
    private int b;
    private Entry c;
    private Entry d;
    private Entry e;
    private Entry f;
    private Entry g;
    private Entry h;
    private Entry i;
    private Entry j;
    private Entry k;
    private Entry l;
    private Entry m;
    private Entry n;
    private byte memoizedIsInitialized = 2;

    static {
        QueryRequest queryRequest = new QueryRequest();
        DEFAULT_INSTANCE = queryRequest;
        GeneratedMessageLite.registerDefaultInstance(QueryRequest.class, queryRequest);
    }

    private QueryRequest() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
            {
                Object[] objects = {"b", "e", "g", "i", "j", "k", "d", "c", "f", "h", "l", "m", "n"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0002\u001e\f\0\0\f\u0002\u1409\u0004\u0004\u1409\u0006\u0005\u1409\b\u0006\u1409\t\u0007\u1409\n\n\u1409\u0003\u000b\u1409\u0002\u0012\u1409\u0005\u0013\u1409\u0007\u0014\u1409\u000b\u001d\u1409\u0014\u001e\u1409\u0015", objects);
            }
            case 3:
                return new QueryRequest();
            case 4:
                return new QueryRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
