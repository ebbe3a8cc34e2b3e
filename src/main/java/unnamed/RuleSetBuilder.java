package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RuleSetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RuleSetBuilder() {
        // Despite its name, this builder starts from EmptyListMessage's default instance.
        super(EmptyRuleSetMessage.DEFAULT_INSTANCE);
    }
}
