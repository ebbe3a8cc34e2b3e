package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class SettingsMessage2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final SettingsMessage2 DEFAULT_INSTANCE;
    private int d;
    public ContainerMessage c;
    public static final GeneratedExtension extension;
    private byte initializedState = (byte) 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.initializedState;
            }
            case 1: {
                this.initializedState = object == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"d", "c"});
            }
            case 3: {
                return new SettingsMessage2();
            }
            case 4: {
                return new SettingsMessageBuilder();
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

    private SettingsMessage2() {
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage2();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 181490486, WireFormat.FieldType.MESSAGE, SettingsMessage2.class);
    }
}
