package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ReadStats messages, starting from ReadStats' shared default instance.
 */
public final class ReadStatsBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public ReadStatsBuilder() {
        super(ReadStats.DEFAULT_INSTANCE);
    }
}
