package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LayoutStyle.DEFAULT_INSTANCE.
 */
public final class LayoutStyleBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public LayoutStyleBuilder() {
        super(LayoutStyle.DEFAULT_INSTANCE);
    }
}
