package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class Command extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final Command defaultInstance = new Command();
    public int b;
    public CommandParams e;
    private byte memoizedIsInitialized;
    public ByteString c;
    public ProtobufList d;

    private Command() {
        memoizedIsInitialized = 2;
        c = ByteString.EMPTY;
        ProtobufList emptyList = emptyProtobufList();
        this.d = emptyList;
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
                Object[] objects = {"b", "c", "d", CommandEntry.class, "e"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\0\u0001\u0002\u0004\u0003\0\u0001\u0001\u0002\u100a\0\u0003\u001b\u0004\u1409\u0001", objects);
            case 3:
                return new Command();
            case 4:
                return new CommandBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Command.class, defaultInstance);
    }
}
