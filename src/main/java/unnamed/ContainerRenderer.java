package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ContainerRenderer DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public Metadata c;
    public Renderer d;
    public int b;
    private byte memoizedIsInitialized;
    
    private ContainerRenderer() {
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
                return ContainerRenderer.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ContainerRendererBuilder();
            }
            case 3: {
                return new ContainerRenderer();
            }
            case 2: {
                return newMessageInfo(ContainerRenderer.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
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
        DEFAULT_INSTANCE = new ContainerRenderer();
        GeneratedMessageLite.registerDefaultInstance(ContainerRenderer.class, ContainerRenderer.DEFAULT_INSTANCE);
    }
}
