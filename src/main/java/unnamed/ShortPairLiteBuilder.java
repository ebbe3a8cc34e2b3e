/*
 * Gives ShortPairLite messages a builder that starts from ShortPairLite's shared default instance,
 * so fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortPairLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ShortPairLiteBuilder() {
        super(ShortPairLite.DEFAULT_INSTANCE);
    }
}
