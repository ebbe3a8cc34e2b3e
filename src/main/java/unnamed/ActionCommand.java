package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ActionCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActionCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    private byte memoizedIsInitialized = 2;

    private ActionCommand() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;

        switch (method.ordinal()) {
            case 0:
                obj = Byte.valueOf(memoizedIsInitialized);
                break;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? (byte) 0 : 1);
                break;
            case 2:
                Object[] objArr = new Object[]{"c", "d", "e", "f", CommandOuterClass$Command.class, "h", "g"};
                obj = newMessageInfo(DEFAULT_INSTANCE,
                                     "\u0004\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0001\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u041b\u0004\u1008\u0003\u0007\u1409\u0002",
                                     objArr);
                break;
            case 3:
                obj = new ActionCommand();
                break;
            case 4:
                obj = new ActionCommandBuilder();
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;

        }
        return obj;
    }

    public int c;
    public CommandOuterClass$Command d;
    public CommandOuterClass$Command e;
    public CommandOuterClass$Command g;
    public ProtobufList f = emptyProtobufList();
    public String h = "";

    static {
        ActionCommand instance = new ActionCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ActionCommand.class, instance);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(),
                                                                     instance,
                                                                     instance,
                                                                     null,
                                                                     352829283,
                                                                     FieldType.MESSAGE,
                                                                     ActionCommand.class);
    }
}
