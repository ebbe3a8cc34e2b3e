/*
 * Gives ClickTarget messages a builder that starts from ClickTarget's shared default instance, so
 * fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClickTargetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ClickTargetBuilder() {
        super(ClickTarget.DEFAULT_INSTANCE);
    }
}
