package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProviderSettings extends GeneratedMessageLite<ProviderSettings, ProviderSettingsBuilder> implements MessageLiteOrBuilder {
    public static final ProviderSettings DEFAULT_INSTANCE;
    public int c;
    public Object d;
    public int e;
    public int b;

    private ProviderSettings() {
        super.emptyIntList();
        this.c = 0;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke_, Object p1_, Object p2_) {
        Object instance_;
        switch (methodToInvoke_.ordinal()) {
            case 0:
                instance_ = (byte) 1;
                break;
            case 2:
                Object[] objects_ = {"d", "c", "b", SourceType.class, Sample.class, "e", Verifier.DEFAULT_INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003\u180c\u0000", objects_);
            case 3:
                instance_ = new ProviderSettings();
                break;
            case 4:
                instance_ = new ProviderSettingsBuilder();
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
        ProviderSettings instance_ = new ProviderSettings();
        DEFAULT_INSTANCE = instance_;
        GeneratedMessageLite.registerDefaultInstance(ProviderSettings.class, instance_);
    }
}
