package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TraceProto2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TraceProto2 DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info in dynamicMethod.
    public int b;
    public int d;
    public int e;
    public long f;
    public int g;
    public long h;
    public int i;
    public boolean j;
    public int k;
    public boolean l;
    public int m;
    public int n;
    public int o;
    public String c;

    static {
        TraceProto2 traceProto2 = new TraceProto2();
        DEFAULT_INSTANCE = traceProto2;
        GeneratedMessageLite.registerDefaultInstance(TraceProto2.class, traceProto2);
    }

    private TraceProto2() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\r\0\u0001\u0001\u000e\r\0\0\0\u0001\u1008\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u1002\u0005\u0006\u1007\b\b\u180c\t\t\u1007\n\n\u1004\u0004\u000b\u1004\u0006\f\u1004\u000b\r\u1004\f\u000e\u1004\r", new Object[]{"b", "c", "d", "e", "f", "h", "j", "k", ValidLevelRange.INSTANCE, "l", "g", "i", "m", "n", "o"});
        } else if (ordinal == 3) {
            return new TraceProto2();
        } else {
            if (ordinal == 4) {
                return new TraceDescriptorSet();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
