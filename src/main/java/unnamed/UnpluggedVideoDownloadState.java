package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedVideoDownloadState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UnpluggedVideoDownloadState DEFAULT_INSTANCE = new UnpluggedVideoDownloadState();
    public int b;
    public int d;
    public float e;
    public String c = "";

    private UnpluggedVideoDownloadState() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = new Object[] {"b", "c", "d", UnpluggedVideoDownloadStateVerifier.INSTANCE, "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1001\u0002", fieldNames);
            case 3:
                return new UnpluggedVideoDownloadState();
            case 4:
                return new UnpluggedVideoDownloadStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UnpluggedVideoDownloadState.class, DEFAULT_INSTANCE);
    }
}
