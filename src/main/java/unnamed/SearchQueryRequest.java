package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class SearchQueryRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchQueryRequest DEFAULT_INSTANCE = new SearchQueryRequest();

    // Field names are looked up by name through the message info below.
    public InnertubeContext$InnerTubeContext c;
    public String d;
    public String e;
    public String f;
    public int b;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchQueryRequest.class, DEFAULT_INSTANCE);
    }

    private SearchQueryRequest() {
        this.d = "";
        this.e = "";
        this.f = "";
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
                final Object[] objects = {"b", "c", "e", "f", "d"};
                memoizedIsInitialized = newMessageInfo(SearchQueryRequest.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0002\u0003\u1008\u0003\u0005\u1008\u0001", objects);
                break;
            }
            case 3: {
                memoizedIsInitialized = new SearchQueryRequest();
                break;
            }
            case 4: {
                memoizedIsInitialized = new SearchQueryRequestBuilder();
                break;
            }
            case 5: {
                memoizedIsInitialized = SearchQueryRequest.DEFAULT_INSTANCE;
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
