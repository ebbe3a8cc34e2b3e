/*
 * Lite protobuf builder that hands EmptyFlagsMessage.DEFAULT_INSTANCE to the
 * GeneratedMessageLite.Builder constructor as its starting message.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlagsBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public FlagsBuilder() {
        super(EmptyFlagsMessage.DEFAULT_INSTANCE);
    }
}
