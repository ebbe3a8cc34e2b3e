package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.WireFormat.FieldType;

public final class CommandEntityContainer extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CommandEntityContainer defaultInstance = new CommandEntityContainer();
    public static final GeneratedExtension commandExtension;
    private byte memoizedIsInitialized;
    public ProtobufList c;

    private CommandEntityContainer() {
        memoizedIsInitialized = 2;
        ProtobufList emptyList = emptyProtobufList();
        this.c = emptyList;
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
                Object[] objects = {"c", Command.class};
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
            case 3:
                return new CommandEntityContainer();
            case 4:
                return new CommandEntityContainerBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandEntityContainer.class, defaultInstance);

        GeneratedExtension ext = GeneratedMessageLite.newSingularGeneratedExtension(
                Command.defaultInstance,
                defaultInstance,
                defaultInstance,
                null,
                174116574,
                FieldType.MESSAGE,
                CommandEntityContainer.class
        );
        commandExtension = ext;
    }
}
