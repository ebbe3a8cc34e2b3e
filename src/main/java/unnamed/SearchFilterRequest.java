package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class SearchFilterRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchFilterRequest DEFAULT_INSTANCE = new SearchFilterRequest();

    // Field names are looked up by name through the message info below.
    public InnertubeContext$InnerTubeContext c;
    public boolean d;
    public int b;
    public ProtobufList e;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchFilterRequest.class, DEFAULT_INSTANCE);
    }

    private SearchFilterRequest() {
        this.e = emptyProtobufList();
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
                memoizedIsInitialized = newMessageInfo(SearchFilterRequest.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u1007\u0001\u0003\u001a", objects);
                break;
            }
            case 3: {
                memoizedIsInitialized = new SearchFilterRequest();
                break;
            }
            case 4: {
                memoizedIsInitialized = new SearchFilterRequestBuilder();
                break;
            }
            case 5: {
                memoizedIsInitialized = SearchFilterRequest.DEFAULT_INSTANCE;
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
