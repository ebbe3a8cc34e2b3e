package unnamed;

/**
 * Builder for ProviderState, starting from its shared default instance.
 */
public final class ProviderStateBuilder extends GeneratedBuilder<ProviderState, ProviderStateBuilder> implements MessageOrBuilder {
        public ProviderStateBuilder() {
            super(ProviderState.DEFAULT_INSTANCE);
        }
    }
