/*
 * Gives BadgeLabel messages a builder that starts from BadgeLabel's shared default instance, so
 * fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BadgeLabelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BadgeLabelBuilder() {
        super(BadgeLabel.DEFAULT_INSTANCE);
    }
}
