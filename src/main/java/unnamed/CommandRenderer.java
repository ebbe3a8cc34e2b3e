package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CommandRenderer DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public Metadata c;
    public Renderer e;
    public Command d;
    public ByteString f;
    public int b;
    private byte memoizedIsInitialized;
    
    private CommandRenderer() {
        super();
        this.memoizedIsInitialized = 2;
        this.f = ByteString.EMPTY;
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
                return CommandRenderer.DEFAULT_INSTANCE;
            }
            case 4: {
                return new CommandRendererBuilder();
            }
            case 3: {
                return new CommandRenderer();
            }
            case 2: {
                return newMessageInfo(CommandRenderer.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0003\u0001\u1409\u0000\u0003\u1409\u0002\u0004\u1409\u0001\u0006\u100a\u0004", new Object[] { "b", "c", "e", "d", "f" });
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
        DEFAULT_INSTANCE = new CommandRenderer();
        GeneratedMessageLite.registerDefaultInstance(CommandRenderer.class, CommandRenderer.DEFAULT_INSTANCE);
    }
}
