/*
 * Builder for Extra messages, seeded from the shared Extra.DEFAULT_INSTANCE that Extra registers
 * in its static block.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraLiteBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ExtraLiteBuilder() {
        super(Extra.DEFAULT_INSTANCE);
    }
}
