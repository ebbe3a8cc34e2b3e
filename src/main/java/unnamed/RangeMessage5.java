package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class RangeMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final RangeMessage5 defaultInstance;
    public int b;
    public int c;

    private RangeMessage5() {}

    public RangeMessage5(final int i) {}

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(RangeMessage5.defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[] { "b", "c" });
        }
        if (method.ordinal() == 3) {
            return new RangeMessage5(0);
        }
        if (method.ordinal() == 4) {
            return new RangeMessageBuilder5();
        }
        if (method.ordinal() == 5) {
            return RangeMessage5.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(RangeMessage5.class, defaultInstance = new RangeMessage5(0));
    }
}
