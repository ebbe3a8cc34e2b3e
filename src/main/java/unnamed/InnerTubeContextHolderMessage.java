package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class InnerTubeContextHolderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final InnerTubeContextHolderMessage DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public InnertubeContext$InnerTubeContext c;
    public int b;
    private byte memoizedIsInitialized;
    
    private InnerTubeContextHolderMessage() {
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
                return InnerTubeContextHolderMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ContextHolderBuilder();
            }
            case 3: {
                return new InnerTubeContextHolderMessage();
            }
            case 2: {
                return newMessageInfo(InnerTubeContextHolderMessage.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "b", "c" });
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
        DEFAULT_INSTANCE = new InnerTubeContextHolderMessage();
        GeneratedMessageLite.registerDefaultInstance(InnerTubeContextHolderMessage.class, InnerTubeContextHolderMessage.DEFAULT_INSTANCE);
    }
}
