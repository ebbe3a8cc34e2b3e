package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ProviderState, starting from its shared default instance.
 */
public final class ProviderStateBuilder extends GeneratedBuilder<ProviderState, ProviderStateBuilder> implements MessageLiteOrBuilder {
        public ProviderStateBuilder() {
            super(ProviderState.DEFAULT_INSTANCE);
        }
    }
