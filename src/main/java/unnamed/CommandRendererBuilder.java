/*
 * Creates a protobuf-lite builder for CommandRenderer messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class CommandRendererBuilder extends Builder implements MessageLiteOrBuilder
{
    public CommandRendererBuilder() {
        super(CommandRenderer.DEFAULT_INSTANCE);
    }
}
