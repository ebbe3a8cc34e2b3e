package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the GuideEntityActions default instance.
 */
public final class GuideEntityActionsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public GuideEntityActionsBuilder() {
        super(GuideEntityActions.DEFAULT_INSTANCE);
    }
}
