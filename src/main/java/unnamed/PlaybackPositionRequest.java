package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class PlaybackPositionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PlaybackPositionRequest DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public InnertubeContext$InnerTubeContext c;
    public PageKey e;
    public int d;
    public int b;
    private byte memoizedIsInitialized;
    
    private PlaybackPositionRequest() {
        super();
        this.memoizedIsInitialized = 2;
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
                return PlaybackPositionRequest.DEFAULT_INSTANCE;
            }
            case 4: {
                return new PlaybackPositionRequestBuilder();
            }
            case 3: {
                return new PlaybackPositionRequest();
            }
            case 2: {
                return newMessageInfo(PlaybackPositionRequest.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u180c\u0001\u0003\u1009\u0002", new Object[] { "b", "c", "d", KindVerifier.instance, "e" });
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
        DEFAULT_INSTANCE = new PlaybackPositionRequest();
        GeneratedMessageLite.registerDefaultInstance(PlaybackPositionRequest.class, PlaybackPositionRequest.DEFAULT_INSTANCE);
    }
}
