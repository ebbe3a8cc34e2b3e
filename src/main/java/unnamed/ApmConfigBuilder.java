/*
 * Protobuf-lite builder for ApmConfig. It starts from ApmConfig's shared default instance and adds
 * no members of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ApmConfigBuilder extends
        GeneratedMessageLite.Builder
        implements
        MessageLiteOrBuilder {

    public ApmConfigBuilder() {
        super(ApmConfig.DEFAULT_INSTANCE);
    }
}
