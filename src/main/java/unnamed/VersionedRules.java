package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class VersionedRules extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final VersionedRules DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VersionedRules();
        GeneratedMessageLite.registerDefaultInstance(VersionedRules.class, DEFAULT_INSTANCE);
    }

    public int b;
    public ProtobufList c;
    private int d;
    private byte memoizedIsInitialized;

    private VersionedRules() {
        this.memoizedIsInitialized = 2;
        this.c = GeneratedMessageLite.emptyProtobufList();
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
                final Object[] array = {"d", "b", RuleModeVerifier.INSTANCE, "c", ItemType.class};
                o3 = GeneratedMessageLite.newMessageInfo(VersionedRules.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u180c\u0000\u0002\u041b", array);
                break;
            }
            case 3: {
                o3 = new VersionedRules();
                break;
            }
            case 4: {
                o3 = new VersionedRulesBuilder();
                break;
            }
            case 5: {
                o3 = VersionedRules.DEFAULT_INSTANCE;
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
