package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.WireFormat.FieldType;

public final class PageKeyInfoMessage extends GeneratedMessageLite
        implements
                MessageLiteOrBuilder {
    public static final PageKeyInfoMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension pageInfoExtension;

    public int c;
    public int d;
    public int e;
    public PageKey f;
    public Metadata g;
    private byte initState = 2;

    private PageKeyInfoMessage() {}

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return initState;
            case 1:
                initState = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "c",
                                "d",
                                LevelVerifier2.instance,
                                "e",
                                KindVerifier.instance,
                                "f",
                                "g",
                        };
                String info =
                        "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u180c\0\u0002\u180c\u0001\u0003\u1009\u0002\u0004\u1409\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new PageKeyInfoMessage();
            case 4:
                return new PageKeyInfoMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        PageKeyInfoMessage defaultInstance = new PageKeyInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PageKeyInfoMessage.class, DEFAULT_INSTANCE);
        pageInfoExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        Command.defaultInstance,
                        DEFAULT_INSTANCE,
                        DEFAULT_INSTANCE,
                        null,
                        190703653,
                        FieldType.MESSAGE,
                        PageKeyInfoMessage.class);
    }
}
