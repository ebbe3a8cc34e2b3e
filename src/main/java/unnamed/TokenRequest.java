package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class TokenRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TokenRequest DEFAULT_INSTANCE = new TokenRequest();

    // Field names are looked up by name through the message info below.
    public InnertubeContext$InnerTubeContext c;
    public String d;
    public String e;
    public int b;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TokenRequest.class, DEFAULT_INSTANCE);
    }

    private TokenRequest() {
        this.d = "";
        this.e = "";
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
                final Object[] objects = {"b", "c", "d", "e"};
                memoizedIsInitialized = newMessageInfo(TokenRequest.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u1008\u0002", objects);
                break;
            }
            case 3: {
                memoizedIsInitialized = new TokenRequest();
                break;
            }
            case 4: {
                memoizedIsInitialized = new TokenRequestBuilder();
                break;
            }
            case 5: {
                memoizedIsInitialized = TokenRequest.DEFAULT_INSTANCE;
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
