package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class Record2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Record2 DEFAULT_INSTANCE;
    public int b;
    public ChildMessage c;
    public long d;
    public Command e;
    public int f;
    public RecordDetail g;
    private byte memoizedIsInitialized = 2;
    public String h;

    static {
        Record2 record2 = new Record2();
        DEFAULT_INSTANCE = record2;
        GeneratedMessageLite.registerDefaultInstance(Record2.class, record2);
    }

    private Record2() {
        ByteString emptyBytes = ByteString.EMPTY;
        this.h = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
            {
                Object[] objects = {"b", "c", "d", "e", "f", "h", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u03e7\u0006\0\0\u0003\u0001\u1409\0\u0002\u1002\u0001\u0003\u1409\u0002\t\u100b\u0007\u000b\u1008\u000b\u03e7\u1409\b", objects);
            }
            case 3:
                return new Record2();
            case 4:
                return new RecordBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
