package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class SpoilerSettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpoilerSettingsProto DEFAULT_INSTANCE;
    public static final GeneratedExtension SETTINGS_EXTENSION;

    static {
        SpoilerSettingsProto spoilerSettingsProto = new SpoilerSettingsProto();
        DEFAULT_INSTANCE = spoilerSettingsProto;
        GeneratedMessageLite.registerDefaultInstance(SpoilerSettingsProto.class, spoilerSettingsProto);
        SpoilerSettingsProto spoilerSettingsProto2 = DEFAULT_INSTANCE;
        SETTINGS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, spoilerSettingsProto2, spoilerSettingsProto2, null, 163418540, FieldType.MESSAGE, SpoilerSettingsProto.class);
    }

    private SpoilerSettingsProto() {
        this.c = "";
        this.d = emptyProtobufList();
        this.e = emptyProtobufList();
    }

    // Field names are looked up by name through the message info below.
    private int f;
    public String c;
    public ProtobufList d;
    public ProtobufList e;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"f", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u001a\u0003\u001a", objArr);
            case 3:
                return new SpoilerSettingsProto();
            case 4:
                return new SpoilerSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
