package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class SenderStateExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedExtension senderStateExtension;
    public static final SenderStateExtension DEFAULT_INSTANCE;

    private SenderStateExtension() {
    }

    public SenderStateExtension(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                obj = newMessageInfo(DEFAULT_INSTANCE,
                                     "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                                     new Object[]{"c", "d"});
                break;
            case 3:
                obj = new SenderStateExtension(0);
                break;
            case 4:
                obj = new SenderStateExtensionBuilder();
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
    public PlayerState2 d;

    static {
        DEFAULT_INSTANCE = new SenderStateExtension(0);
        GeneratedMessageLite.registerDefaultInstance(SenderStateExtension.class, DEFAULT_INSTANCE);
        senderStateExtension = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(),
                                                                         DEFAULT_INSTANCE,
                                                                         DEFAULT_INSTANCE,
                                                                         null,
                                                                         525000054,
                                                                         FieldType.MESSAGE,
                                                                         SenderStateExtension.class);
    }
}
