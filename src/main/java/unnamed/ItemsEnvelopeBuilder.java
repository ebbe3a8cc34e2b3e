/*
 * Builds ItemsEnvelope messages from its shared default instance, adding no setters beyond the
 * inherited Builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemsEnvelopeBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public ItemsEnvelopeBuilder() {
        super(ItemsEnvelope.defaultInstance);
    }
}
