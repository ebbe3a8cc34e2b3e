package unnamed;

public final class ChunkBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from Chunk's shared default instance, so every field begins unset.
     */
    public ChunkBuilder() {
        super(Chunk.defaultInstance);
    }
}
