/*
 * Creates a protobuf-lite builder for ContainerRenderer messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ContainerRendererBuilder extends Builder implements MessageLiteOrBuilder
{
    public ContainerRendererBuilder() {
        super(ContainerRenderer.DEFAULT_INSTANCE);
    }
}
