package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class RuleSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RuleSet DEFAULT_INSTANCE;
    private int b;
    private TextContent c;
    private TextContent d;
    private Command e;
    private EmptyFlagsMessage f;
    private byte memoizedIsInitialized = 2;

    static {
        RuleSet ruleSet = new RuleSet();
        DEFAULT_INSTANCE = ruleSet;
        GeneratedMessageLite.registerDefaultInstance(RuleSet.class, ruleSet);
    }

    private RuleSet() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 2) {
            Object[] fields = {"b", "c", "d", "e", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\n\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0005\u1409\u0002\n\u1409\u0006", fields);
        } else if (ordinal == 3) {
            return new RuleSet();
        } else {
            if (ordinal == 4) {
                return new EmptyMessageBuilder2();
            }
            if (ordinal == 5) {
                result = DEFAULT_INSTANCE;
            } else if (ordinal != 6) {
                if (ordinal == 1) {
                    this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                    return null;
                }
                return null;
            } else {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return result;
        }
    }
}
