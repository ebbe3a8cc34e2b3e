package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class CommandItemExtensionMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CommandItemExtensionMessage DEFAULT_INSTANCE;
    private int e;
    public String c;
    private ContainerMessage g;
    public CommandSet d;
    private DetailMessage f;
    public static final GeneratedExtension extension;
    private byte initializedState = (byte) 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.initializedState;
            }
            case 1: {
                this.initializedState = object == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0006\u0004\0\0\u0003\u0001\u1008\0\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004", new Object[]{"e", "c", "f", "d", "g"});
            }
            case 3: {
                return new CommandItemExtensionMessage();
            }
            case 4: {
                return new ItemMessageBuilder2();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    private CommandItemExtensionMessage() {
        this.c = "";
    }

    static {
        DEFAULT_INSTANCE = new CommandItemExtensionMessage();
        GeneratedMessageLite.registerDefaultInstance(CommandItemExtensionMessage.class, DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 232892967, WireFormat.FieldType.MESSAGE, CommandItemExtensionMessage.class);
    }
}
