package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineSettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final OfflineSettingsProto DEFAULT_INSTANCE = new OfflineSettingsProto();
    // Field names are resolved by the protobuf runtime from the message info below.
    public TextContent c;
    public ProtobufList d;
    public ByteString f;
    public FormattedMetadata e;
    public int b;
    private TextContent g;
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
                return newMessageInfo(OfflineSettingsProto.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0001\u0004\u0001\u1409\u0000\u0002\u041b\u0003\u1409\u0001\u0004\u1409\u0002\u0007\u100a\u0005", new Object[] { "b", "c", "d", RefMessage.class, "e", "g", "f" });
            }
            case 3: {
                return new OfflineSettingsProto();
            }
            case 4: {
                return new OfflineSettingsProtoBuilder();
            }
            case 5: {
                return OfflineSettingsProto.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(OfflineSettingsProto.class, OfflineSettingsProto.DEFAULT_INSTANCE);
    }
    
    private OfflineSettingsProto() {
        this.d = GeneratedMessageLite.emptyProtobufList();
        this.f = ByteString.EMPTY;
        this.memoizedIsInitialized = 2;
    }
}
