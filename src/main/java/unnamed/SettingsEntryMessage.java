package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SettingsEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsEntryMessage DEFAULT_INSTANCE;
    private int b;
    private NestedMessage c;
    private Entry d;
    private byte memoizedIsInitialized = 2;

    static {
        SettingsEntryMessage settings = new SettingsEntryMessage();
        DEFAULT_INSTANCE = settings;
        GeneratedMessageLite.registerDefaultInstance(SettingsEntryMessage.class, settings);
    }

    private SettingsEntryMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
            {
                Object[] objects = {"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\0\u0002\u0001\u1409\0\u0003\u1409\u0001", objects);
            }
            case 3:
                return new SettingsEntryMessage();
            case 4:
                return new SettingsEntryMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
