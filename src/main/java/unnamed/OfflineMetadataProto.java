package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class OfflineMetadataProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final OfflineMetadataProto DEFAULT_INSTANCE;
    // Field names are resolved by the protobuf runtime from the message info below.
    public TextContent c;
    public TextContent d;
    public TextContent e;
    public TextContent f;
    public TextContent g;
    public int b;
    public int h;
    private TextContent i;
    private byte memoizedIsInitialized;

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        final int ordinal = method.ordinal();
        int n = 1;
        switch (ordinal) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte memoizedIsInitialized = 0;
                if (arg0 == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = (byte)n;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 2: {
                return newMessageInfo(OfflineMetadataProto.DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\t\u0007\u0000\u0000\u0006\u0001\u1409\u0000\u0002\u1409\u0004\u0003\u1409\u0005\u0006\u1409\u0002\u0007\u1409\u0003\b\u180c\u0006\t\u1409\u0001", new Object[] { "b", "c", "f", "g", "d", "e", "h", EnumValueVerifier.INSTANCE, "i" });
            }
            case 3: {
                return new OfflineMetadataProto();
            }
            case 4: {
                return new OfflineMetadataProtoBuilder();
            }
            case 5: {
                return OfflineMetadataProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(OfflineMetadataProto.class, DEFAULT_INSTANCE = new OfflineMetadataProto());
    }
    
    private OfflineMetadataProto() {
        this.memoizedIsInitialized = 2;
        final ByteString emptyBytes = ByteString.EMPTY;
    }
}
