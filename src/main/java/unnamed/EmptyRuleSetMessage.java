/*
 * A message with no fields whose single default instance is created and registered when the class
 * loads. The overrides supply it, fresh instances and a RuleSetBuilder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyRuleSetMessage extends FieldlessMessage {
    public static final EmptyRuleSetMessage DEFAULT_INSTANCE;

    static {
        EmptyRuleSetMessage emptyListMessage = new EmptyRuleSetMessage();
        DEFAULT_INSTANCE = emptyListMessage;
        // Runs at class load, so the default exists before any builder or parser asks for it.
        GeneratedMessageLite.registerDefaultInstance(EmptyRuleSetMessage.class, emptyListMessage);
    }

    private EmptyRuleSetMessage() {
        emptyProtobufList();
    }

    @Override
    protected EmptyRuleSetMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EmptyRuleSetMessage newInstance() {
        return new EmptyRuleSetMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new RuleSetBuilder();
    }
}
