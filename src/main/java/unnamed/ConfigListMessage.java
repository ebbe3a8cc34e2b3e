package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ConfigListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public ProtobufList c = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: { // memoized isInitialized
                return memoizedIsInitialized;
            }
            case 1: { // set memoized isInitialized
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: { // message info
                var objects = new Object[] {"c", ConfigMessage3.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
            }
            case 3: { // new mutable instance
                return new ConfigListMessage();
            }
            case 4: { // new builder
                return new ConfigListMessageBuilder();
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

    private ConfigListMessage() {
    }

    public static final ConfigListMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension configExtension;
    static {
        DEFAULT_INSTANCE = new ConfigListMessage();
        GeneratedMessageLite.registerDefaultInstance(ConfigListMessage.class, DEFAULT_INSTANCE);
        configExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 381330852,
                FieldType.MESSAGE, ConfigListMessage.class);
    }
}
