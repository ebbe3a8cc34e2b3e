/*
 * Builds WarmupStatus values from its shared default instance; WarmupStatus' builder-creation
 * branch returns one of these.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class WarmupStatusBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public WarmupStatusBuilder() {
        super(WarmupStatus.DEFAULT_INSTANCE);
    }
}
