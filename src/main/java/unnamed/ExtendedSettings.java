package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ExtendedSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendedSettings DEFAULT_INSTANCE;

    public int b;
    public TextContent c;
    public Command d;
    public ProtobufList e;
    public ActionProto f;
    public int g;
    public ThemeDetails h;
    private TextContent i;
    private TextContent j;
    private TextContent k;
    private TextContent l;
    private byte memoizedIsInitialized = 2;

    private ExtendedSettings() {
        this.e = emptyProtobufList();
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
                        "c",
                        "i",
                        "d",
                        "e",
                        SettingsBundle.class,
                        "f",
                        "j",
                        "k",
                        "l",
                        "h",
                        "g",
                        MobileTypeVerifier.VERIFIER};
                String spec = "\u0001\n\0\u0001\u0001\f\n\0\u0001\t\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u041b\u0005\u1409\u0003\u0006\u1409\t\u0007\u1409\n\b\u1409\u000b\u000b\u1409\u0005\f\u180c\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, spec, arr);
            }
            case 3:
                return new ExtendedSettings();
            case 4:
                return new ExtendedSettingsBuilder();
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
        ExtendedSettings settings = new ExtendedSettings();
        DEFAULT_INSTANCE = settings;
        registerDefaultInstance(ExtendedSettings.class, settings);
    }
}
