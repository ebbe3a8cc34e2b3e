package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class OfflineVideoProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final OfflineVideoProto DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    // Field names are resolved by the protobuf runtime from the message info below.
    public StatusMessage3 e;
    public Command d;
    public int c;
    private Command f;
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
                return newMessageInfo(OfflineVideoProto.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", new Object[] { "c", "f", "d", "e" });
            }
            case 3: {
                return new OfflineVideoProto();
            }
            case 4: {
                return new OfflineVideoProtoBuilder();
            }
            case 5: {
                return OfflineVideoProto.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(OfflineVideoProto.class, DEFAULT_INSTANCE = new OfflineVideoProto());
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, OfflineVideoProto.DEFAULT_INSTANCE, OfflineVideoProto.DEFAULT_INSTANCE, null, 251331939, FieldType.MESSAGE, OfflineVideoProto.class);
    }
    
    private OfflineVideoProto() {
        this.memoizedIsInitialized = 2;
    }
}
