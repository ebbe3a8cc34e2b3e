package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from VisibilityCriteria.DEFAULT_INSTANCE.
 */
public final class VisibilityCriteriaBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public VisibilityCriteriaBuilder() {
        super(VisibilityCriteria.DEFAULT_INSTANCE);
    }
}
