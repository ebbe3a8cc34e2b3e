/*
 * Builds Chunk messages, seeding the protobuf-lite builder base with Chunk's shared default
 * instance as template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ChunkBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChunkBuilder() {
        super(Chunk.defaultInstance);
    }
}
