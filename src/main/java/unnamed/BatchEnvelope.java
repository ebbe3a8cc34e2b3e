package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class BatchEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatchEnvelope DEFAULT_INSTANCE;
    public int b;
    public PageMessage c;
    public Attachment2 d;
    private EntityPayload e;
    private StatusPayload f;
    private ConfigPayload g;
    private EventPayload h;
    private Catalog i;
    private ActionPayload j;
    private ContextPayload k;
    private ResultPayload l;
    private UpdatePayload m;
    private QueryPayload n;
    private NoticePayload o;
    private Command2 p;
    private SignalPayload q;
    private byte memoizedIsInitialized = 2;

    static {
        BatchEnvelope batchEnvelope = new BatchEnvelope();
        DEFAULT_INSTANCE = batchEnvelope;
        GeneratedMessageLite.registerDefaultInstance(BatchEnvelope.class, batchEnvelope);
    }

    private BatchEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fields = {"b", "e", "f", "i", "h", "l", "g", "o", "c", "k", "q", "j", "n", "p", "m", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\uf143\u1824\ueee8\ua1cf\u000f\u0000\u0000\u000f\uf143\u1824\u1409\u0000\ue567\u1832\u1409\u0001\ue592\u1be6\u1409\u0004\ufbbc\u1f4f\u1409\u0003\uf467\u2a84\u1409\u0007\ufb6e\u2c1c\u1409\u0002\ueb6b\u2cf9\u1409\n\ue377\u2e52\u1409\r\ufe56\u353e\u1409\u0006\ue832\u3759\u1409\f\ue012\u3a94\u1409\u0005\uf9f3\u4189\u1409\t\uf492\u4933\u1409\u000b\uf85b\u4cf9\u1409\b\ueee8\ua1cf\u1409\u000e", fields);
            case 3:
                return new BatchEnvelope();
            case 4:
                return new BatchEnvelopeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                return null;
        }
        return result;
    }
}
