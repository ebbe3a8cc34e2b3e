package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class Action4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Command d;
    private Command e;
    private GeneratedMessageLite g;
    private GeneratedMessageLite h;
    private GeneratedMessageLite j;
    private TextContent f;
    private ActionOptions i;
    private int b;
    private Command c;
    private byte memoizedIsInitialized = 2;

    private Action4() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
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
                        "f",
                        "j",
                        "g",
                        "i",
                        "d",
                        "h",
                        "e"
                };
                String info =
                        "\u0001\b\u0000\u0001\u0002\u0011\b\u0000\u0000\b\u0002\u1409\u0000\u0004\u1409"
                                + "\u0003\u0006\u1409\n\t\u1409\u0005\f\u1409\t\u000f\u1409\u0001\u0010\u1409\u0006\u0011"
                                + "\u1409\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new Action4();
            case 4:
                return new ActionBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Action4 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Action4();
        GeneratedMessageLite.registerDefaultInstance(Action4.class, DEFAULT_INSTANCE);
    }
}
