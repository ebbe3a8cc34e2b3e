package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EngagementPanelProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EngagementPanelProto DEFAULT_INSTANCE;
    static {
        EngagementPanelProto defaultInstance = new EngagementPanelProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EngagementPanelProto.class, defaultInstance);
    }

    // Field names are looked up by name through the message info below.
    public String c = "";
    public int b;

    public PermissionRequestList d;
    public MediaPermissionList e;

    private byte memoizedIsInitialized = 2;

    private EngagementPanelProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke fieldNumber, Object fieldValue, Object fieldInfo) {
        Object object;
        int ordinal = fieldNumber.ordinal();
        switch (ordinal) {
            case 0:
                object = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = fieldValue == null ? (byte) 0 : (byte) 1;
                object = null;
                break;
            case 2:
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1208\0\u0002\u1409\u0001\u0003\u1009\u0002", new Object[]{"b", "c", "d", "e"});
                break;
            case 3:
                object = new EngagementPanelProto();
                break;
            case 4:
                object = new PermissionSettingsBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6: {
                object = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
            default:
                object = null;
        }
        return object;
    }
}
