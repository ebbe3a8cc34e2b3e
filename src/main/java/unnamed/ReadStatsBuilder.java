/*
 * Builds ReadStats values from its shared default instance; ReadStats' builder-creation branch
 * returns one of these.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ReadStatsBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public ReadStatsBuilder() {
        super(ReadStats.DEFAULT_INSTANCE);
    }
}
