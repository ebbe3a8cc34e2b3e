package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class StyleSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StyleSettings DEFAULT_INSTANCE;
    public static final GeneratedExtension styleExtension;
    public float h;
    public AnchorPoint i;
    public boolean j;
    public boolean k;
    private int l;
    public String c;
    public String d;
    public ProtobufList e;
    public String f;
    public String g;

    private StyleSettings() {
        this.c = "";
        this.d = "";
        this.e = emptyProtobufList();
        this.f = "";
        this.g = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"l", "c", "d", "e", SpoilerStateEntryProto.class, "f", "g", "h", "i", "j", "k"};
                obj = newMessageInfo(DEFAULT_INSTANCE,
                                     "\u0004\t\u0000\u0001\u0001\u000f\t\u0000\u0001\u0000\u0001\u1008\u0000\u0004\u1008\u0003\u0005\u001b\u0006\u1008\u0004\b\u1008\u0006\f\u1001\n\r\u1009\u000b\u000e\u1007\f\u000f\u1007\r",
                                     objArr);
                break;
            case 3:
                obj = new StyleSettings();
                break;
            case 4:
                obj = new StyleSettingsBuilder();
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
        DEFAULT_INSTANCE = new StyleSettings();
        GeneratedMessageLite.registerDefaultInstance(StyleSettings.class, DEFAULT_INSTANCE);
        styleExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtendableElement.DEFAULT_INSTANCE,
                                                                   DEFAULT_INSTANCE,
                                                                   DEFAULT_INSTANCE,
                                                                   null,
                                                                   259785414,
                                                                   FieldType.MESSAGE,
                                                                   StyleSettings.class);
    }
}
