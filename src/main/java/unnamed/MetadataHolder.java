package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetadataHolder extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final MetadataHolder DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public Metadata b;
    private int c;
    private byte memoizedIsInitialized;
    
    private MetadataHolder() {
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
                return MetadataHolder.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MetadataHolderBuilder();
            }
            case 3: {
                return new MetadataHolder();
            }
            case 2: {
                return newMessageInfo(MetadataHolder.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "c", "b" });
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
        DEFAULT_INSTANCE = new MetadataHolder();
        GeneratedMessageLite.registerDefaultInstance(MetadataHolder.class, MetadataHolder.DEFAULT_INSTANCE);
    }
}
