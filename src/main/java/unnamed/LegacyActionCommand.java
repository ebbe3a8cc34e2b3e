package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

@Deprecated
public final class LegacyActionCommand extends ExtendableMessage implements MessageLiteOrBuilder {
    public static final GeneratedExtension commandExtension;
    public static final LegacyActionCommand DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object param) {
        Object result = null;

        switch (method.ordinal()) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                byte b = (obj == null) ? (byte) 0 : 1;
                this.memoizedIsInitialized = b;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE,
                                        "\u0004\u000b\u0000\u0001\u0001\u000f\u000b\u0000\u0001\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u041b\u0004\u1008\u0003\u0005\u1409\u0004\n\u1004\u0005\u000b\u1409\u0002\f\u1007\t\r\u180c\n\u000e\u1007\u000b\u000f\u180c\f",
                                        new Object[]{"c", "d", "e", "f", CommandOuterClass$Command.class, "h", "i", "j", "g", "k", "l", ValueVerifier.VERIFIER, "m", "n", ActionType.VERIFIER});
                break;
            case 3:
                result = new LegacyActionCommand();
                break;
            case 4:
                result = new LegacyActionCommandBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;

        }
        return result;
    }

    private byte memoizedIsInitialized = 2;

    public int c;
    public CommandOuterClass$Command d;
    public CommandOuterClass$Command e;
    public CommandOuterClass$Command g;
    public CommandOuterClass$Command i;
    public int j;
    public boolean k;
    public int l;
    public boolean m;
    public int n;
    public ProtobufList f;
    public String h;

    private LegacyActionCommand() {
        this.f = emptyProtobufList();
        this.h = "";
    }

    static {
        DEFAULT_INSTANCE = new LegacyActionCommand();
        GeneratedMessageLite.registerDefaultInstance(LegacyActionCommand.class, DEFAULT_INSTANCE);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(),
                                                                     DEFAULT_INSTANCE,
                                                                     DEFAULT_INSTANCE,
                                                                     null,
                                                                     278463287,
                                                                     FieldType.MESSAGE,
                                                                     LegacyActionCommand.class);
    }
}
