package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class CommandLink extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandLink DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;

    static {
        CommandLink instance = new CommandLink();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandLink.class, instance);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), instance, instance, null, 502982941, FieldType.MESSAGE, CommandLink.class);
    }

    public int c;
    public String d = "";

    public String e = "";

    private CommandLink() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
         if (method.ordinal() != 2) {
            if (method.ordinal() == 3) {
                result = new CommandLink();
            } else if (method.ordinal() == 4) {
                result = new CommandLinkBuilder();
            } else if (method.ordinal() == 5) {
                result = DEFAULT_INSTANCE;
            } else if (method.ordinal() == 6) {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        } else {
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[]{"c", "d", "e"});
        }
        return result;
    }
}
