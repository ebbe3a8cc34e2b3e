package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyRuleSetMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyRuleSetMessage DEFAULT_INSTANCE;

    static {
        EmptyRuleSetMessage emptyListMessage = new EmptyRuleSetMessage();
        DEFAULT_INSTANCE = emptyListMessage;
        GeneratedMessageLite.registerDefaultInstance(EmptyRuleSetMessage.class, emptyListMessage);
    }

    private EmptyRuleSetMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        if (ordinal == 3) {
            return new EmptyRuleSetMessage();
        }
        if (ordinal == 4) {
            return new RuleSetBuilder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
}
