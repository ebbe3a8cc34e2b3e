package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CommandEntityModelMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CommandEntityModelMessage defaultInstance = new CommandEntityModelMessage();
    public int b;
    public Command d;
    private byte memoizedIsInitialized;
    public String c;

    private CommandEntityModelMessage() {
        memoizedIsInitialized = 2;
        c = "";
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
                Object[] objects = {"b", "c", "d"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001", objects);
            case 3:
                return new CommandEntityModelMessage();
            case 4:
                return new CommandEntityModelBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandEntityModelMessage.class, defaultInstance);
    }
}
