package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedLabels extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedLabels DEFAULT_INSTANCE = new NestedLabels();

    // Field names are looked up by name through the message info below.
    private int d;
    public String b;
    public String c;

    static {
        GeneratedMessageLite.registerDefaultInstance(NestedLabels.class, DEFAULT_INSTANCE);
    }

    private NestedLabels() {
        this.b = "";
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg, final Object arg2) {
        final int ordinal = method.ordinal();
        final Object noResult = null;
        Object result = null;
        switch (ordinal) {
            case 0: {
                result = (byte) 1;
                break;
            }
            default: {
                result = noResult;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = NestedLabels.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                result = new NestedLabelsBuilder();
                break;
            }
            case 3: {
                result = new NestedLabels();
                break;
            }
            case 2: {
                final Object[] objects = {"d", "b", "c"};
                result = newMessageInfo(NestedLabels.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
                break;
            }
        }
        return result;
    }

}
