package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Settings3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Settings3 DEFAULT_INSTANCE;

    private byte memoizedIsInitialized;
    private Command c;
    private int b;

    private Settings3() {
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new Settings3();
        GeneratedMessageLite.registerDefaultInstance(Settings3.class, Settings3.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke dynamicMethod, Object o, Object o2) {
        byte b = 1;
        switch (dynamicMethod.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            }
            case 2: {
                return newMessageInfo(Settings3.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uf492\u4933\uf492\u4933\u0001\0\0\u0001\uf492\u4933\u1409\0", new Object[] { "b", "c" });
            }
            case 3: {
                return new Settings3();
            }
            case 4: {
                return new SettingsBuilderBase();
            }
            case 5: {
                return Settings3.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
