/*
 * Gives NamedPair messages a builder that starts from NamedPair's shared default instance, so
 * fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedPairBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NamedPairBuilder() {
        super(NamedPair.DEFAULT_INSTANCE);
    }
}
