package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThemeConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThemeConfig2 DEFAULT_INSTANCE;

    public int b;
    public DownloadPolicy c;
    public ThemeSettings d;
    public TextContent e;
    public TextContent f;
    public TextContent g;
    public TextContent h;
    public ActionProto i;
    public TimeRange2 j;
    private byte memoizedIsInitialized = 2;
    public ByteString k;

    private ThemeConfig2() {
        this.k = ByteString.EMPTY;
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
                Object[] arr = new Object[]{"b", "c", "e", "f", "g", "k", "h", "i", "j", "d"};
                String spec = "\u0001\t\0\u0001\u0001\n\t\0\0\u0007\u0001\u1409\0\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0006\u100a\t\u0007\u1409\u0005\b\u1409\u0006\t\u1409\u0007\n\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, spec, arr);
            }
            case 3:
                return new ThemeConfig2();
            case 4:
                return new ThemeConfigBuilder();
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
        ThemeConfig2 config = new ThemeConfig2();
        DEFAULT_INSTANCE = config;
        registerDefaultInstance(ThemeConfig2.class, config);
    }
}
