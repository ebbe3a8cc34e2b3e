/*
 * Protobuf lite builder for ProviderState; it starts from the shared default instance and copies
 * it before the first change.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProviderStateBuilder extends GeneratedMessageLite.Builder<ProviderState, ProviderStateBuilder> implements MessageLiteOrBuilder {
        public ProviderStateBuilder() {
            super(ProviderState.DEFAULT_INSTANCE);
        }
    }
