package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflinePlaylistProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final OfflinePlaylistProto DEFAULT_INSTANCE;
    // Field names are resolved by the protobuf runtime from the message info below.
    public String f;
    public OfflineLocation d;
    public ProtobufList e;
    public Endpoint h;
    public int b;
    public ByteString g;
    public TextContent c;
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
                return newMessageInfo(OfflinePlaylistProto.DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\t\u0006\u0000\u0001\u0004\u0001\u100a\u0004\u0003\u1409\u0001\u0005\u1409\u0000\u0006\u041b\u0007\u1008\u0002\t\u1409\u0006", new Object[] { "b", "g", "d", "c", "e", OfflinePlaylistItemProto.class, "f", "h" });
            }
            case 3: {
                return new OfflinePlaylistProto();
            }
            case 4: {
                return new OfflineDownloadProtoBuilder();
            }
            case 5: {
                return OfflinePlaylistProto.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(OfflinePlaylistProto.class, DEFAULT_INSTANCE = new OfflinePlaylistProto());
    }
    
    private OfflinePlaylistProto() {
        GeneratedMessageLite.emptyProtobufList();
        this.e = GeneratedMessageLite.emptyProtobufList();
        this.f = "#00FFFFFF";
        this.g = ByteString.EMPTY;
        this.memoizedIsInitialized = 2;
    }
}
