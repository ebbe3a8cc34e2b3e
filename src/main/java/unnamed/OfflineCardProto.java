package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class OfflineCardProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final OfflineCardProto DEFAULT_INSTANCE;
    // Field names are resolved by the protobuf runtime from the message info below.
    public ProtobufList d;
    public TextContent c;
    public int b;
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
                return newMessageInfo(OfflineCardProto.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u1409\u0000\u0002\u041b", new Object[] { "b", "c", "d", Endpoint.class });
            }
            case 3: {
                return new OfflineCardProto();
            }
            case 4: {
                return new OfflineCardProtoBuilder();
            }
            case 5: {
                return OfflineCardProto.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(OfflineCardProto.class, DEFAULT_INSTANCE = new OfflineCardProto());
    }
    
    private OfflineCardProto() {
        this.d = GeneratedMessageLite.emptyProtobufList();
        this.memoizedIsInitialized = 2;
        final ByteString emptyBytes = ByteString.EMPTY;
    }
}
