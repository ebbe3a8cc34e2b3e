package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class CommandPair extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CommandPair defaultInstance = new CommandPair();
    public int b;
    public Command c;
    public Command d;
    private byte memoizedIsInitialized;
    public ByteString e;

    private CommandPair() {
        memoizedIsInitialized = 2;
        emptyProtobufList();
        e = ByteString.EMPTY;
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
                Object[] objects = {"b", "c", "d", "e"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\0\u0001\u0001\u0006\u0003\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001\u0006\u100a\u0006", objects);
            case 3:
                return new CommandPair();
            case 4:
                return new CommandPairBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandPair.class, defaultInstance);
    }
}
