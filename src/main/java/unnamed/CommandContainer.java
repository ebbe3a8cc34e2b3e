package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandContainer extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CommandContainer DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public Metadata c;
    public Renderer d;
    private CommandEntityContainer f;
    public Renderer e;
    public int b;
    private byte memoizedIsInitialized;
    
    private CommandContainer() {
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
                return CommandContainer.DEFAULT_INSTANCE;
            }
            case 4: {
                return new CommandContainerBuilder();
            }
            case 3: {
                return new CommandContainer();
            }
            case 2: {
                return newMessageInfo(CommandContainer.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", new Object[] { "b", "c", "f", "d", "e" });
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
        DEFAULT_INSTANCE = new CommandContainer();
        GeneratedMessageLite.registerDefaultInstance(CommandContainer.class, CommandContainer.DEFAULT_INSTANCE);
    }
}
