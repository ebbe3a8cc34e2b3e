package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineConfigProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final OfflineConfigProto DEFAULT_INSTANCE;
    // Field names are resolved by the protobuf runtime from the message info below.
    public int b;
    public Endpoint f;
    public Endpoint g;
    public TextContent c;
    public TextContent d;
    private TextContent h;
    private Command i;
    private OfflineSettingsEntryProto j;
    private byte memoizedIsInitialized;
    public ByteString e;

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
                return newMessageInfo(OfflineConfigProto.DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\u000b\b\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u100a\u0006\u0007\u1409\u0004\n\u1409\t\u000b\u1409\n", new Object[] { "b", "c", "d", "h", "i", "e", "j", "f", "g" });
            }
            case 3: {
                return new OfflineConfigProto();
            }
            case 4: {
                return new OfflineConfigProtoBuilder();
            }
            case 5: {
                return OfflineConfigProto.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(OfflineConfigProto.class, DEFAULT_INSTANCE = new OfflineConfigProto());
    }
    
    private OfflineConfigProto() {
        this.e = ByteString.EMPTY;
        this.memoizedIsInitialized = 2;
    }
}
