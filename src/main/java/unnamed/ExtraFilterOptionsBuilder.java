package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ExtraFilterOptions.DEFAULT_INSTANCE.
 */
public final class ExtraFilterOptionsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ExtraFilterOptionsBuilder() {
        super(ExtraFilterOptions.DEFAULT_INSTANCE);
    }
}
