package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitledValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TitledValue DEFAULT_INSTANCE;
    public int b;

    private TitledValue() {
        this.c = "";
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d"};
                obj = newMessageInfo(DEFAULT_INSTANCE,
                                     "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1008\u0002",
                                     objArr);
                break;
            case 3:
                obj = new TitledValue();
                break;
            case 4:
                obj = new TitledValueBuilder();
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

    public String c;
    public String d;

    static {
        DEFAULT_INSTANCE = new TitledValue();
        GeneratedMessageLite.registerDefaultInstance(TitledValue.class, DEFAULT_INSTANCE);
    }
}
