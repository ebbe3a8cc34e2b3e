package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EvictionPolicy messages, starting from EvictionPolicy's shared default instance.
 */
public final class EvictionPolicyBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public EvictionPolicyBuilder() {
        super(EvictionPolicy.DEFAULT_INSTANCE);
    }
}
