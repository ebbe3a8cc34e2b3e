package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CommandEntityWrapper extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CommandEntityWrapper defaultInstance = new CommandEntityWrapper();
    private int b;
    private CommandEntityDetails c;
    private byte memoizedIsInitialized;

    private CommandEntityWrapper() {
        memoizedIsInitialized = 2;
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
                Object[] objects = {"b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\uf1ab\u1fd3\uf1ab\u1fd3\u0001\0\0\u0001\uf1ab\u1fd3\u1409\0", objects);
            case 3:
                return new CommandEntityWrapper();
            case 4:
                return new CommandEntityWrapperBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandEntityWrapper.class, defaultInstance);
    }
}
