package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Endpoint extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Endpoint DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Endpoint();
        GeneratedMessageLite.registerDefaultInstance(Endpoint.class, DEFAULT_INSTANCE);
    }

    public String c;
    public int b;
    public String d;
    public String e;

    private Endpoint() {
        this.c = "";
        this.d = "";
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        Object o3;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                o3 = (byte) 1;
                break;
            }
            default: {
                o3 = null;
                break;
            }
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o3 = DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                o3 = new EndpointBuilder();
                break;
            }
            case 3: {
                o3 = new Endpoint();
                break;
            }
            case 2: {
                final Object[] array = {"b", "c", "d", "e"};
                o3 = GeneratedMessageLite.newMessageInfo(Endpoint.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u1008\u0004\u0005\u1008\u0005", array);
                break;
            }
        }
        return o3;
    }
}
