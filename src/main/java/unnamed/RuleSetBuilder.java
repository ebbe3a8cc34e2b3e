/*
 * Builder that passes EmptyRuleSetMessage's default instance to the
 * FieldlessMessage.FieldlessBuilder constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class RuleSetBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public RuleSetBuilder() {
        super(EmptyRuleSetMessage.DEFAULT_INSTANCE);
    }
}
