package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineSettingsEntryProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final OfflineSettingsEntryProto DEFAULT_INSTANCE;
    // Field names are resolved by the protobuf runtime from the message info below.
    private Config2 c;
    private int b;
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
                return newMessageInfo(OfflineSettingsEntryProto.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uf34b\u40fa\uf34b\u40fa\u0001\u0000\u0000\u0001\uf34b\u40fa\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new OfflineSettingsEntryProto();
            }
            case 4: {
                return new OfflineSettingsEntryProtoBuilder();
            }
            case 5: {
                return OfflineSettingsEntryProto.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(OfflineSettingsEntryProto.class, DEFAULT_INSTANCE = new OfflineSettingsEntryProto());
    }
    
    private OfflineSettingsEntryProto() {
        this.memoizedIsInitialized = 2;
    }
}
