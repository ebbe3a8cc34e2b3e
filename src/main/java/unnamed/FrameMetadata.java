package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class FrameMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FrameMetadata DEFAULT_INSTANCE;
    public TextContent b;
    public TextContent c;
    private int e;
    private byte memoizedIsInitialized;
    public ProtobufList d;

    static {
        DEFAULT_INSTANCE = new FrameMetadata();
        GeneratedMessageLite.registerDefaultInstance(FrameMetadata.class, FrameMetadata.DEFAULT_INSTANCE);
    }

    private FrameMetadata() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new FrameMetadata();
            }
            case 4: {
                return new FrameMetadataBuilder();
            }
            case 2: {
                final Object[] array = {"e", "b", "c", "d", TextContent.class};
                final String s = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u041b";
                return GeneratedMessageLite.newMessageInfo(FrameMetadata.DEFAULT_INSTANCE, s, array);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte state;
                if (arg0 == null) {
                    state = 0;
                }
                else {
                    final byte initialized = 1;
                    state = initialized;
                }
                this.memoizedIsInitialized = state;
                return null;
            }
            case 5: {
                return FrameMetadata.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
