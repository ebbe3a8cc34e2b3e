/*
 * Gives ProgressState messages a builder that starts from ProgressState's shared default instance,
 * so fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProgressStateBuilder() {
        super(ProgressState.DEFAULT_INSTANCE);
    }
}
