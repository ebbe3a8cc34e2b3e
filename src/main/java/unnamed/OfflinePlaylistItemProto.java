package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflinePlaylistItemProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final OfflinePlaylistItemProto DEFAULT_INSTANCE;
    // Field names are resolved by the protobuf runtime from the message info below.
    public PlaylistItemInfo c;
    public int b;
    private byte memoizedIsInitialized;

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return this.memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                byte memoizedIsInitialized = 0;
                if (arg0 == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(OfflinePlaylistItemProto.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uffdb\u3f3f\uffdb\u3f3f\u0001\u0000\u0000\u0001\uffdb\u3f3f\u1409\u0000", new Object[] { "b", "c" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new OfflinePlaylistItemProto();
            }
            case NEW_BUILDER: {
                return new OfflinePlaylistProtoBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return OfflinePlaylistItemProto.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(OfflinePlaylistItemProto.class, DEFAULT_INSTANCE = new OfflinePlaylistItemProto());
    }
    
    private OfflinePlaylistItemProto() {
        this.memoizedIsInitialized = 2;
    }
}
