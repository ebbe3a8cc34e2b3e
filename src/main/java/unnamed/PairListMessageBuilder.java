/*
 * Builds PairListMessage values from its shared default instance, adding no setters beyond the
 * inherited Builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PairListMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public PairListMessageBuilder() {
        super(PairListMessage.defaultInstance);
    }
}
