package unnamed;

import com.google.protobuf.MessageLite;

/**
 * A streamed response carrying one chunk's message, which the stream callbacks read; a null
 * message stands for a chunk that arrived empty. Its status code and result sides are not shown by
 * any caller, so they are left to the class that produces it.
 */
public abstract class MessageChunkResult extends TrafficResponse {
    public final MessageLite message;

    protected MessageChunkResult(MessageLite message) {
        this.message = message;
    }
}
