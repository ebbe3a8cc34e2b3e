package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThumbnailPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailPayload DEFAULT_INSTANCE = new ThumbnailPayload();

    private byte memoizedIsInitialized = 2;
    // Oneof value and case; names are looked up through the message info below.
    public Object c;
    public int b = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ThumbnailPayload.class, DEFAULT_INSTANCE);
    }

    private ThumbnailPayload() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg, final Object arg2) {
        final int ordinal = method.ordinal();
        Object memoizedIsInitialized = null;
        final int n = 1;
        switch (ordinal) {
            case 0: {
                memoizedIsInitialized = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((arg == null) ? 0 : n);
                break;
            }
            case 2: {
                final Object[] objects = {"c", "b", PayloadMessage.class};
                memoizedIsInitialized = newMessageInfo(ThumbnailPayload.DEFAULT_INSTANCE, "\u0004\u0001\u0001\u0000\uec98\u218a\uec98\u218a\u0001\u0000\u0000\u0001\uec98\u218a\u043c\u0000", objects);
                break;
            }
            case 3: {
                memoizedIsInitialized = new ThumbnailPayload();
                break;
            }
            case 4: {
                memoizedIsInitialized = new ThumbnailPayloadBuilder();
                break;
            }
            case 5: {
                memoizedIsInitialized = ThumbnailPayload.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                memoizedIsInitialized = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return memoizedIsInitialized;
    }

}
