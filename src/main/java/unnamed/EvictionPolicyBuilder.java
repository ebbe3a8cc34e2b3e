/*
 * Builds EvictionPolicy values from its shared default instance; EvictionPolicy's builder-creation
 * branch returns a new one of these.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class EvictionPolicyBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public EvictionPolicyBuilder() {
        super(EvictionPolicy.DEFAULT_INSTANCE);
    }
}
