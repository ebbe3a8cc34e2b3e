package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ExtraFilterOptions.DEFAULT_INSTANCE.
 */
public final class ExtraFilterOptionsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ExtraFilterOptionsBuilder() {
        super(ExtraFilterOptions.DEFAULT_INSTANCE);
    }
}
