package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ConfigHolderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigHolderMessage defaultInstance;

    static {
        ConfigHolderMessage configHolder = new ConfigHolderMessage();
        defaultInstance = configHolder;
        GeneratedMessageLite.registerDefaultInstance(ConfigHolderMessage.class, configHolder);
    }

    private ConfigHolderMessage() {
    }

    private byte memoizedIsInitialized = (byte) 2;
    public Config2 c;
    public int b;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object extraArg) {
        Object[] objects;
        int ordinal = methodToInvoke.ordinal();
        byte b = 1;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                objects = new Object[]{"b", "c"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\uf34b\u40fa\uf34b\u40fa\u0001\0\0\u0001\uf34b\u40fa\u1409\0", objects);
            case 3:
                return new ConfigHolderMessage();
            case 4:
                return new ConfigHolderBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
