package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ExtendedConfig extends GeneratedMessageLite.ExtendableMessage
        implements MessageLiteOrBuilder {
    public static final ExtendedConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExtendedConfig();
        GeneratedMessageLite.registerDefaultInstance(ExtendedConfig.class, DEFAULT_INSTANCE);
    }

    public int b;
    public String c;
    public ConfigDetails f;
    public int e;
    public PairListMessage j;
    public ProtobufList d;
    public ConfigSection g;
    public ConfigItem h;
    public int n;
    private byte memoizedIsInitialized;
    public boolean l;
    public ByteString m;
    public ConfigContext i;
    public String k;

    private ExtendedConfig() {
        this.memoizedIsInitialized = 2;
        this.c = "";
        this.d = GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        this.k = "";
        this.m = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                o3 = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                byte b = '\u0001';
                if (o == null) {
                    b = '\0';
                }
                this.memoizedIsInitialized = b;
                break;
            }
            case 2: {
                final Object[] array = {"b", "c", "d", VersionedRules.class, "e", "g", "h", "i", "j", "k", "f", "l", "m", "n"};
                o3 = GeneratedMessageLite.newMessageInfo(ExtendedConfig.DEFAULT_INSTANCE, "\u0004\f\u0000\u0001\u0002#\f\u0000\u0001\u0002\u0002\u1008\u0001\u0006\u041b\u0007\u100b\u0003\u0010\u1409\u000e\u0016\u1009\u0013\u001a\u1009\u0016\u001b\u1009\u0017\u001e\u1008\u0019\u001f\u1009\u0004!\u1007\u001a\"\u100a\u001b#\u1004\u001c", array);
                break;
            }
            case 3: {
                o3 = new ExtendedConfig();
                break;
            }
            case 4: {
                o3 = new ExtendedConfigBuilder();
                break;
            }
            case 5: {
                o3 = ExtendedConfig.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return o3;
    }
}
