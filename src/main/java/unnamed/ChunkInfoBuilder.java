package unnamed;

public final class ChunkInfoBuilder
extends bdhk implements bdiw {
    public ChunkInfoBuilder() {
        // Starts from ChunkInfo's shared default instance rather than a new message.
        super(ChunkInfo.DEFAULT_INSTANCE);
    }
}
