package unnamed;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackBufferState extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final PlaybackBufferState defaultInstance;

    public PayloadMessage d;
    public ClientAbrStateOuterClass$ClientAbrState c;
    public int b;
    public PlaybackRequestContext i;
    public int f;
    public int g;
    public int j;
    public int l;
    public ByteString e;
    public ByteString h;
    private byte memoizedInitialized;
    public ProtobufList k;

    static {
        defaultInstance = new PlaybackBufferState();
        GeneratedMessageLite.registerDefaultInstance(PlaybackBufferState.class, defaultInstance);
    }

    private PlaybackBufferState() {
        super();
        memoizedInitialized = 2;
        e = ByteString.EMPTY;
        h = ByteString.EMPTY;
        k = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;

        switch (method.ordinal()) {

            case 0:
                return Byte.valueOf(memoizedInitialized);

            case 1:
                boolean valid = true;
                if (arg0 == null) {
                    valid = false;
                }
                memoizedInitialized = valid ? (byte) 1 : (byte) 0;

                return obj;

            case 2:
                return newMessageInfo(defaultInstance, "\u0004\n\u0000\u0001\u0002\u0010\n\u0000\u0001\u0002\u0002\u1009\u0000\u0003\u1409\u0001\u0004\u100a\u0002\u0005\u1004\u0003\u0006\u1004\u0004\t\u100a\u0006\n\u1409\u0007\r\u180c\b\u000e\u001b\u0010\u180c\n",
                        new Object[]{
                                "b", "c", "d", "e", "f", "g", "h", "i", "j", BufferStateEnumVerifier.instance, "k",
                                BufferedRangeOuterClass$BufferedRange.class, "l",
                                IntRangeChecker.instance

                        });

            case 3:
                return new PlaybackBufferState();

            case 4:
                return new PlaybackBufferStateBuilder();

            case 5:
                return defaultInstance;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);

            default:
                break;
        }
        return null;
    }

}
