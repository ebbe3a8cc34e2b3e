package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class EmptyExtensionEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized = 2;

    private EmptyExtensionEndpoint() {
        emptyProtobufList();
    }

    public static final GeneratedExtension extension;
    public static final EmptyExtensionEndpoint DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyExtensionEndpoint();
        GeneratedMessageLite.registerDefaultInstance(EmptyExtensionEndpoint.class, DEFAULT_INSTANCE);
        extension = newSingularGeneratedExtension(
                RendererMessage.defaultInstance,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                166394028,
                FieldType.MESSAGE,
                EmptyExtensionEndpoint.class);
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new EmptyExtensionEndpoint();
            case 4:
                return new EndpointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
