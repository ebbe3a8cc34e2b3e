package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class DarkThemeSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DarkThemeSettings DEFAULT_INSTANCE;

    public int b;
    public int c;
    public TextContent d;
    public TextContent e;
    public ActionProto f;
    public TextContent g;
    public ProtobufList h;
    private Command i;
    private TextContent j;
    private Command k;
    private byte memoizedIsInitialized = 2;

    private DarkThemeSettings() {
        this.h = emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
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
                Object[] arr = new Object[]{
                        "b",
                        "d",
                        "j",
                        "k",
                        "h",
                        AnyEnvelope.class,
                        "f",
                        "g",
                        "i",
                        "c",
                        MobileTypeVerifier.VERIFIER,
                        "e"};
                String spec = "\u0001\t\0\u0001\u0001\f\t\0\u0001\b\u0001\u1409\u0002\u0002\u1409\u0007\u0003\u1409\b\u0004\u041b\u0005\u1409\u0004\u0006\u1409\u0005\b\u1409\u0006\t\u180c\u0001\f\u1409\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, spec, arr);
            }
            case 3:
                return new DarkThemeSettings();
            case 4:
                return new DarkThemeSettingsBuilder();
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
        DarkThemeSettings settings = new DarkThemeSettings();
        DEFAULT_INSTANCE = settings;
        registerDefaultInstance(DarkThemeSettings.class, settings);
    }
}
