package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class SettingsMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final SettingsMessage defaultInstance;
    /** The same default instance, under the name ControllerLauncher reads. */
    public static final SettingsMessage DEFAULT_INSTANCE;
    public String e;
    public DetailMessage h;
    public String g;
    public int f;
    public int b;
    public int c;
    public int d;
    public ProtobufList i;

    static {
        defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    private SettingsMessage() {
        e = "";
        emptyIntList();
        g = "";
        i = emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        Object ret;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                ret = (byte) 1;
                break;
            }
            case 3: {
                ret = new SettingsMessage();
                break;
            }
            case 4: {
                ret = new SettingsMessageBuilder3();
                break;
            }
            case 5: {
                ret = defaultInstance;
                break;
            }
            case 2: {
                Object[] objects = {"b",
                        "c",
                        SettingsModeVerifier.defaultInstance,
                        "e",
                        "g",
                        "h",
                        "i",
                        DetailMessage.class,
                        "f",
                        RevisionVerifier.defaultInstance,
                        "d",
                        SettingsPriorityVerifier.defaultInstance};
                String info = "\u0001\u0007\u0000\u0001\u0001\u001d\u0007\u0000\u0001\u0000\u0001\u180C\u0000\u0002\u1008\u0002\u0004\u1008\u0006\u0005\u1009\b\u0006\u001B\u0017\u180C\u0004\u001D\u180C\u0001";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
            case 6: {
                ret = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            }
            default:
                ret = null;
                break;
        }
        return ret;
    }
}
