package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsBundle DEFAULT_INSTANCE;

    public Object c;
    public int b;
    private byte memoizedIsInitialized = 2;

    private SettingsBundle() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = ((byte) (arg1 == null ? 0 : 1));
                break;
            case 2: {
                Object[] arr = new Object[10];
                arr[0] = "c";
                arr[1] = "b";
                arr[2] = OfflineMessage.class;
                arr[3] = SessionMessage.class;
                arr[4] = SlotMessage.class;
                arr[5] = VideoDownloadOptions.class;
                arr[6] = OfflineVideoSettings.class;
                arr[7] = PlayerConfig2.class;
                arr[8] = NoteMessage.class;
                arr[9] = SettingsPayload.class;
                String spec = "\u0001\b\u0001\0\u0a0c\ufdb6\ua1f9\b\0\0\b\u0a0c\u043c\0\uf1de\u24a9\u043c\0\ufc6c\u3d35\u043c\0\uf58d\u40fe\u043c\0\uf97a\u40fe\u043c\0\uf3b1\u6311\u043c\0\ue5eb\ua135\u043c\0\ufdb6\ua1f9\u043c\0";
                return newMessageInfo(DEFAULT_INSTANCE, spec, arr);
            }
            case 3:
                return new SettingsBundle();
            case 4:
                return new SettingsBundleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
        return null;
    }

    static {
        SettingsBundle bundle = new SettingsBundle();
        DEFAULT_INSTANCE = bundle;
        registerDefaultInstance(SettingsBundle.class, bundle);
    }
}
