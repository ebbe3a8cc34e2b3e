package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class SuggestionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final SuggestionRequest DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public InnertubeContext$InnerTubeContext c;
    private Suggestion e;
    public String d;
    public int b;
    private byte memoizedIsInitialized;
    
    private SuggestionRequest() {
        super();
        this.memoizedIsInitialized = 2;
        this.d = "";
    }
    
    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg, final Object arg2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return SuggestionRequest.DEFAULT_INSTANCE;
            }
            case 4: {
                return new SuggestionRequestBuilder();
            }
            case 3: {
                return new SuggestionRequest();
            }
            case 2: {
                return newMessageInfo(SuggestionRequest.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1008\u0001\u0006\u1409\u0004", new Object[] { "b", "c", "d", "e" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new SuggestionRequest();
        GeneratedMessageLite.registerDefaultInstance(SuggestionRequest.class, SuggestionRequest.DEFAULT_INSTANCE);
    }
}
