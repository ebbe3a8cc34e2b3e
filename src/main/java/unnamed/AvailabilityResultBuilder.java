package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of AvailabilityResult; all starting state comes from AvailabilityResult.DEFAULT_INSTANCE.
 * Its callers write the message's fields directly after copyOnWrite().
 */
public final class AvailabilityResultBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AvailabilityResultBuilder() {
        super(AvailabilityResult.DEFAULT_INSTANCE);
    }
}
