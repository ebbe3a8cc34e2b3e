package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link FormatInfo}; all starting state comes from its DEFAULT_INSTANCE. */
public final class FormatInfoBuilder extends GeneratedMessageLite.Builder {
    public FormatInfoBuilder() {
        super(FormatInfo.DEFAULT_INSTANCE);
    }
}
