package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of AdPlacementInfo. Each setter copies the message on first write, then stores the value
 * and sets its presence bit.
 */
public final class AdPlacementInfoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AdPlacementInfoBuilder() {
        super(AdPlacementInfo.DEFAULT_INSTANCE);
    }
}
