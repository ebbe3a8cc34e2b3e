package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ConfigMessage4 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ConfigMessage4 DEFAULT_INSTANCE;
    public int b;
    public TextContent c;
    public TextContent d;
    private TextContent n;
    private TextContent o;
    public ImageMessage e;
    public ImageMessage f;
    public ImageMessage h;
    public TimeRange2 i;
    public TimeRange2 j;
    public TimeRange2 k;
    public LayoutMessage g;
    public ProtobufList l;
    public ByteString m;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\u0010\r\0\u0001\u000b\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\b\u0006\u041b\b\u100a\f\n\u1409\u0003\u000b\u1409\u0005\f\u1409\n\r\u1409\t\u000e\u1409\u0007\u0010\u1009\u0006", new Object[]{"b", "n", "c", "d", "e", "i", "l", Command.class, "m", "o", "f", "k", "j", "h", "g"});
            }
            case 3: {
                return new ConfigMessage4();
            }
            case 4: {
                return new ConfigMessageBuilder4();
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

    private ConfigMessage4() {
        this.l = this.emptyProtobufList();
        this.m = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage4();
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
    }
}
