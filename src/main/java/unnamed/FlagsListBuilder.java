package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for FlagsList, always seeded from its shared default instance.
 */
public final class FlagsListBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public FlagsListBuilder() {
        super(FlagsList.DEFAULT_INSTANCE);
    }
}
