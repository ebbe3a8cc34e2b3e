package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class LayoutCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension layoutExtension;
    private int f;
    public String c;

    private LayoutCommand() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"f", "c", "d", "e", TrackingParams2.VERIFIER};
                obj = newMessageInfo(DEFAULT_INSTANCE,
                                     "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u180c\u0002",
                                     objArr);
                break;
            case 3:
                obj = new LayoutCommand();
                break;
            case 4:
                obj = new LayoutCommandBuilder();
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

    public BoundsRect d;
    public int e;

    static {
        DEFAULT_INSTANCE = new LayoutCommand();
        GeneratedMessageLite.registerDefaultInstance(LayoutCommand.class, DEFAULT_INSTANCE);
        layoutExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(),
                                                                    DEFAULT_INSTANCE,
                                                                    DEFAULT_INSTANCE,
                                                                    null,
                                                                    525000057,
                                                                    FieldType.MESSAGE,
                                                                    LayoutCommand.class);
    }
}
