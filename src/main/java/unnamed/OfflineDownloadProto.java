package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineDownloadProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final OfflineDownloadProto DEFAULT_INSTANCE;
    // Field names are resolved by the protobuf runtime from the message info below.
    public Command e;
    public TextContent b;
    public TextContent d;
    public ByteString g;
    public boolean f;
    private int h;
    public Command c;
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
                return newMessageInfo(OfflineDownloadProto.DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\n\u0006\u0000\u0000\u0004\u0001\u1409\u0000\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u1409\u0005\u0007\u1007\u0006\n\u100a\t", new Object[] { "h", "b", "c", "d", "e", "f", "g" });
            }
            case 3: {
                return new OfflineDownloadProto();
            }
            case 4: {
                return new OfflineDownloadMessageBuilder();
            }
            case 5: {
                return OfflineDownloadProto.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(OfflineDownloadProto.class, DEFAULT_INSTANCE = new OfflineDownloadProto());
    }
    
    private OfflineDownloadProto() {
        this.g = ByteString.EMPTY;
        this.memoizedIsInitialized = 2;
    }
}
