package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ProgressUpdate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProgressUpdate DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    private byte memoizedIsInitialized = 2;

    public int c;
    public ParsableMessage d;
    public int e;
    public double f;
    public int g;
    public boolean h;
    public int i;

    private ProgressUpdate() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;

        switch (method.ordinal()) {
            case 0:
                obj = Byte.valueOf(memoizedIsInitialized);
                break;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? (byte) 0 : 1);
                break;
            case 2:
                Object[] objArr = new Object[]{"c", "d", "e", StyleEnum.VERIFIER, "f", "g", LayoutEnum.VERIFIER, "h", "i"};
                obj = newMessageInfo(DEFAULT_INSTANCE,
                                     "\u0004\u0006\u0000\u0001\u0001\b\u0006\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u180c\u0001\u0004\u1000\u0003\u0006\u180c\u0005\u0007\u1007\u0006\b\u1004\u0007",
                                     objArr);
                break;
            case 3:
                obj = new ProgressUpdate();
                break;
            case 4:
                obj = new ProgressUpdateBuilder();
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
        ProgressUpdate progressUpdate = new ProgressUpdate();
        DEFAULT_INSTANCE = progressUpdate;
        GeneratedMessageLite.registerDefaultInstance(ProgressUpdate.class, progressUpdate);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(),
                                                                     DEFAULT_INSTANCE,
                                                                     DEFAULT_INSTANCE,
                                                                     null,
                                                                     220544256,
                                                                     FieldType.MESSAGE,
                                                                     ProgressUpdate.class);
    }
}
