package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class CommandEntityDetails extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CommandEntityDetails defaultInstance = new CommandEntityDetails();
    private int b;
    private TimeRange2 c;
    private TimeRange2 d;
    private TimeRange2 e;
    private RendererMessage f;
    private RendererMessage g;
    private CommandEntityDetailsPart h;
    private TimeRange2 i;
    private TimeRange2 j;
    private TimeRange2 k;
    private TimeRange2 l;
    private CommandEntity m;
    private RendererMessage n;
    private TimeRange2 o;
    private byte memoizedIsInitialized;

    private CommandEntityDetails() {
        memoizedIsInitialized = 2;
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c", "e", "k", "i", "j", "l", "d", "m", "h", "g", "f", "n", "o"};
                return newMessageInfo(
                        defaultInstance,
                        "\u0001\r\0\u0001\u0001\u0015\r\0\0\r\u0001\u1409\0\u0002\u1409\u0002\u0003\u1409\b\u0004\u1409\u0006\u0005\u1409\u0007\u0006\u1409\t\u0007\u1409\u0001\u000e\u1409\n\u000f\u1409\u0005\u0011\u1409\u0004\u0013\u1409\u0003\u0014\u1409\u000b\u0015\u1409\r",
                        objects
                );
            case 3:
                return new CommandEntityDetails();
            case 4:
                return new CommandEntityDetailsBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandEntityDetails.class, defaultInstance);
    }
}
