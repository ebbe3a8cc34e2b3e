package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SettingsProto DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;

    private int c;
    private RendererMessage d;
    private TextContent e;

    private byte memoizedIsInitialized = 2;

    private SettingsProto() {
    }

    static {
        DEFAULT_INSTANCE = new SettingsProto();
        GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 310393920, FieldType.MESSAGE, SettingsProto.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: {
                Object[] objectsToBeCoercedToLong = new Object[]{"c", "d", "e"};
                String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objectsToBeCoercedToLong);
            }
            case 3: {
                return new SettingsProto();
            }
            case 4: {
                return new SettingsProtoBuilder2();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
