package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Dimensions extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Dimensions DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Dimensions();
        GeneratedMessageLite.registerDefaultInstance(Dimensions.class, DEFAULT_INSTANCE);
    }

    public int b;
    public int d;
    public int e;
    public String c;

    private Dimensions() {
        this.c = "";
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
                o3 = new DimensionsBuilder();
                break;
            }
            case 3: {
                o3 = new Dimensions();
                break;
            }
            case 2: {
                final Object[] array = {"b", "c", "d", "e"};
                o3 = GeneratedMessageLite.newMessageInfo(Dimensions.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002", array);
                break;
            }
        }
        return o3;
    }
}
