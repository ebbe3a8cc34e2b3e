package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Command3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Command d;
    private Command c;
    private int b;
    private byte memoizedIsInitialized = 2;

    private Command3() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {
                        "b",
                        "c",
                        "d"
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000"
                                + "\u0002\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new Command3();
            case 4:
                return new CommandBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Command3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Command3();
        GeneratedMessageLite.registerDefaultInstance(Command3.class, DEFAULT_INSTANCE);
    }
}
