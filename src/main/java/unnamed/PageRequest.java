package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class PageRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageRequest DEFAULT_INSTANCE = new PageRequest();

    // Field names are looked up by name through the message info below.
    public InnertubeContext$InnerTubeContext c;
    public PageKey e;
    public int d;
    public int b;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PageRequest.class, DEFAULT_INSTANCE);
    }

    private PageRequest() {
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
                final Object[] objects = {"b", "c", "d", KindVerifier.instance, "e"};
                memoizedIsInitialized = newMessageInfo(PageRequest.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u180c\u0001\u0003\u1009\u0002", objects);
                break;
            }
            case 3: {
                memoizedIsInitialized = new PageRequest();
                break;
            }
            case 4: {
                memoizedIsInitialized = new PageRequestBuilder();
                break;
            }
            case 5: {
                memoizedIsInitialized = PageRequest.DEFAULT_INSTANCE;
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
