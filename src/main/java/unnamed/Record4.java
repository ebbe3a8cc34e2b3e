package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Record4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Record4 defaultInstance;

    static {
        Record4 record4 = new Record4();
        defaultInstance = record4;
        GeneratedMessageLite.registerDefaultInstance(Record4.class, record4);
    }

    private Record4() {
    }

    public boolean i;
    public long d;
    public TimeRange2 l;
    public boolean n;
    public long e;
    public long f;
    public Command k;
    public TimeRange2 m;
    private byte memoizedIsInitialized = (byte) 2;
    public int b;
    public Insets3 j;
    public TextContent c;
    public TextContent h;
    public long g;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object extraArg) {
        Object[] objects;
        int ordinal = methodToInvoke.ordinal();
        byte b = 1;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                objects = new Object[]{"b", "d", "e", "h", "i", "j", "k", "f", "g", "l", "n", "c", "m"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\f\0\u0001\u0001\r\f\0\0\u0006\u0001\u1002\u0003\u0002\u1002\u0004\u0004\u1409\b\u0005\u1007\t\u0006\u1409\n\u0007\u1409\u000b\b\u1002\u0005\t\u1002\u0006\n\u1409\f\u000b\u1007\u000e\f\u1409\0\r\u1409\r", objects);
            case 3:
                return new Record4();
            case 4:
                return new RecordBuilder5();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
