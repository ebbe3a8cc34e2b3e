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

    /** Sets config; a null config throws NullPointerException before anything is written. */
    public VisibilityCriteriaBuilder setConfig(VisibilityConfig visibilityConfig5) {
        copyOnWrite();
        VisibilityCriteria visibilityCriteria2 = (VisibilityCriteria) instance;
        visibilityConfig5.getClass();
        visibilityCriteria2.config = visibilityConfig5;
        // Bit 1 marks config as present on the criteria.
        visibilityCriteria2.bitField0_ = 1 | visibilityCriteria2.bitField0_;
        return this;
    }
}
