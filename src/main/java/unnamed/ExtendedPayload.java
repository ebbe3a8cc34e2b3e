package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtendedPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendedPayload DEFAULT_INSTANCE;
    public Object d;
    public static final GeneratedExtension payloadExtension;
    public int c;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ExtendedPayload();
        GeneratedMessageLite.registerDefaultInstance(ExtendedPayload.class, ExtendedPayload.DEFAULT_INSTANCE);
        payloadExtension = GeneratedMessageLite.newSingularGeneratedExtension(ErrorReportEntry.defaultInstance, ExtendedPayload.DEFAULT_INSTANCE, ExtendedPayload.DEFAULT_INSTANCE, null, 204756885, WireFormat.FieldType.MESSAGE, ExtendedPayload.class);
    }

    private ExtendedPayload() {
        this.c = 0;
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new ExtendedPayload();
            }
            case 4: {
                return new ExtendedPayloadBuilder();
            }
            case 2: {
                final Object[] array = {"d", "c", PrefetchHint.class, ActionProto.class, Duration5.class};
                final String s = "\u0004\u0003\u0001\0\u0001\u0003\u0003\0\0\u0002\u0001<\0\u0002\u043c\0\u0003\u043c\0";
                return GeneratedMessageLite.newMessageInfo(ExtendedPayload.DEFAULT_INSTANCE, s, array);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte state;
                if (arg0 == null) {
                    state = 0;
                }
                else {
                    final byte initialized = 1;
                    state = initialized;
                }
                this.memoizedIsInitialized = state;
                return null;
            }
            case 5: {
                return ExtendedPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
