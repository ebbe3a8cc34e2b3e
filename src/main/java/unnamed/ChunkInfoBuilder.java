/*
 * Builder for ChunkInfo messages, starting from the registered default instance; it declares no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ChunkInfoBuilder
extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChunkInfoBuilder() {
        super(ChunkInfo.DEFAULT_INSTANCE);
    }
}
