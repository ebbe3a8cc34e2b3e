package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ToggleCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    public int c;
    public boolean d;
    private int e;

    private ToggleCommand() {
    }

    public ToggleCommand(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"e", "c", OverlayStyleVerifier.INSTANCE, "d"};
                obj = newMessageInfo(DEFAULT_INSTANCE,
                                     "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1007\u0001",
                                     objArr);
                break;
            case 3:
                obj = new ToggleCommand(0);
                break;
            case 4:
                obj = new ToggleCommandBuilder();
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

    static {
        DEFAULT_INSTANCE = new ToggleCommand(0);
        GeneratedMessageLite.registerDefaultInstance(ToggleCommand.class, DEFAULT_INSTANCE);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(),
                                                                     DEFAULT_INSTANCE,
                                                                     DEFAULT_INSTANCE,
                                                                     null,
                                                                     445532692,
                                                                     FieldType.MESSAGE,
                                                                     ToggleCommand.class);
    }
}
