package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ImageRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImageRecord DEFAULT_INSTANCE;
    public TextContent b;
    public ClipRange c;
    private byte memoizedIsInitialized;
    public ProtobufList d;
    private int e;

    static {
        DEFAULT_INSTANCE = new ImageRecord();
        GeneratedMessageLite.registerDefaultInstance(ImageRecord.class, ImageRecord.DEFAULT_INSTANCE);
    }

    private ImageRecord() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new ImageRecord();
            }
            case 4: {
                return new ImageRecordBuilder();
            }
            case 2: {
                final Object[] array = {"e", "b", "c", "d", ExtraCounters.class};
                final String s = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0002\u0001\u1409\0\u0002\u1009\u0001\u0003\u041b";
                return GeneratedMessageLite.newMessageInfo(ImageRecord.DEFAULT_INSTANCE, s, array);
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
                return ImageRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
