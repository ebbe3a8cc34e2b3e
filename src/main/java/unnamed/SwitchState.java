package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SwitchState extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private int c;
    public boolean b;
    public static final SwitchState defaultInstance;

    private SwitchState() {
    }

    public SwitchState(int i) {
    }

    static {
        var created = new SwitchState(0);
        defaultInstance = created;
        GeneratedMessageLite.registerDefaultInstance(SwitchState.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int i = method.ordinal();
        switch (i) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                var info = new Object[]{"c", "b"};
                var s = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
                return newMessageInfo(defaultInstance, s, info);
            }
            case 3 -> {
                return new SwitchState(0);
            }
            case 4 -> {
                return new ResultBuilder2();
            }
            case 5 -> {
                return defaultInstance;
            }
            case 6 -> {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
