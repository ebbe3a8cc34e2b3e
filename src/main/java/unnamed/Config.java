package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Config extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ConfigPart c;
    private ConfigPart d;
    private ConfigExtra e;
    private int b;
    private byte memoizedIsInitialized = 2;

    private Config() {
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
                        "d",
                        "e"
                };
                String info =
                        "\u0001\u0003\u0000\u0001\u0002\u0005\u0003\u0000\u0000\u0003\u0002\u1409\u0001"
                                + "\u0003\u1409\u0002\u0005\u1409\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new Config();
            case 4:
                return new ConfigBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Config DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Config();
        GeneratedMessageLite.registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
    }
}
