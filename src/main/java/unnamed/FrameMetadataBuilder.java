package unnamed;

/**
 * Starts from FrameMetadata's shared default instance, registered in its static block.
 */
public final class FrameMetadataBuilder extends bdhk implements bdiw {
    public FrameMetadataBuilder() {
        super(FrameMetadata.DEFAULT_INSTANCE);
    }
}
