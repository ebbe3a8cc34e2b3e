package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TenFieldFlagsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TenFieldFlagsMessage DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public int b;
    public int c;
    public boolean d;
    public int e;
    public long f;
    public long g;
    public boolean h;
    public boolean i;
    public long j;
    public boolean k;

    private TenFieldFlagsMessage() {
    }

    public TenFieldFlagsMessage(int i) {
    }

    static {
        TenFieldFlagsMessage item = new TenFieldFlagsMessage(0);
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(TenFieldFlagsMessage.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return (byte) 1;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\0\u0001\u0001\u0010\t\0\0\0\u0001\u1004\0\u0003\u1007\u0002\u0004\u1004\u0003\u0006\u1002\u0005\b\u1002\u0007\r\u1007\f\u000e\u1007\r\u000f\u1002\u000e\u0010\u1007\u000f", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k"});

            case 3:
                return new TenFieldFlagsMessage(0);

            case 4:
                return new FlagsMessageBuilder2();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
