package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class Metric5 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final Metric5 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private Metric5() {
        this.f = "";
        this.h = "";
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        Metric5 metric5 = new Metric5();
        DEFAULT_INSTANCE = metric5;
        GeneratedMessageLite.registerDefaultInstance(Metric5.class, metric5);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, metric5, metric5, null, 191806580, FieldType.MESSAGE, Metric5.class);
    }

    public int c;
    public int d;
    public Route e;
    public MetricDetail g;
    public String f;
    public String h;
    public static final GeneratedExtension extension;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte b = (byte) 1;
                if (obj == null) {
                    b = (byte) 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = {"c", "d", MetricTypeVerifier.INSTANCE, "f", "g", "h", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0002\u0001\u180c\u0000\u0002\u1008\u0002\u0003\u1409\u0003\u0004\u1008\u0004\u0005\u1409\u0001", objArr);
            case 3:
                return new Metric5();
            case 4:
                return new MetricBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
