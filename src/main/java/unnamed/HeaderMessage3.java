package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public String c = "";

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: { // new mutable instance
                return new HeaderMessage3();
            }
            case 4: { // new builder
                return new HeaderMessage3ProtoBuilder();
            }
            case 2: { // message info
                var objects = new Object[] {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private HeaderMessage3() {
    }

    public static final HeaderMessage3 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new HeaderMessage3();
        GeneratedMessageLite.registerDefaultInstance(HeaderMessage3.class, DEFAULT_INSTANCE);
    }
}
