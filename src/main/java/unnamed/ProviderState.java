package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProviderState extends GeneratedMessageLite<ProviderState, ProviderStateBuilder> implements MessageLiteOrBuilder {
    public static final ProviderState DEFAULT_INSTANCE;
    public int b;
    public ProviderSettings c;
    public ByteString d;
    public ByteString e;
    public int f;

    private ProviderState() {
        ByteString byteString = ByteString.EMPTY;
        this.d = byteString;
        this.e = byteString;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke_, Object p1_, Object p2_) {
        Object instance_;
        switch (methodToInvoke_.ordinal()) {
            case 0:
                instance_ = (byte) 1;
                break;
            case 2:
                Object[] objects_ = {"b", "c", "d", "e", "f", RangeValidator2.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100a\u0001\u0003\u100a\u0002\u0004\u180c\u0003", objects_);
            case 3:
                instance_ = new ProviderState();
                break;
            case 4:
                instance_ = new ProviderStateBuilder();
                break;
            case 5:
                instance_ = DEFAULT_INSTANCE;
                break;
            case 6:
                instance_ = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                instance_ = null;
        }
        return instance_;
    }

    static {
        ProviderState instance_ = new ProviderState();
        DEFAULT_INSTANCE = instance_;
        GeneratedMessageLite.registerDefaultInstance(ProviderState.class, instance_);
    }
}
