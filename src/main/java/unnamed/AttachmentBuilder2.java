package unnamed;

/**
 * Builds on Attachment2's shared default instance, registered in its static block.
 */
public final class AttachmentBuilder2 extends bdhk implements bdiw {
    public AttachmentBuilder2() {
        super(Attachment2.DEFAULT_INSTANCE);
    }
}
