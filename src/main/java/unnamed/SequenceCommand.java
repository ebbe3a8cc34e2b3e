package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.Internal.ProtobufList;

public final class SequenceCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private SequenceCommand() {
    }

    public static final GeneratedExtension COMMAND_EXTENSION;
    public static final SequenceCommand DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SequenceCommand();
        GeneratedMessageLite.registerDefaultInstance(SequenceCommand.class, DEFAULT_INSTANCE);

        COMMAND_EXTENSION =
                newSingularGeneratedExtension(
                        Command.defaultInstance,
                        DEFAULT_INSTANCE,
                        DEFAULT_INSTANCE,
                        null,
                        290993185,
                        WireFormat.FieldType.MESSAGE,
                        SequenceCommand.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"c"};
                String info =
                        "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"
                                + "\u0001\u001a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new SequenceCommand();
            case 4:
                return new SequenceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public ProtobufList c = emptyProtobufList();
}
