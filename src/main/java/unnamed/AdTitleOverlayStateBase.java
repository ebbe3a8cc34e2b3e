package unnamed;

/**
 * The title overlay value of an ad overlay: its metadata; AdTitleOverlayState holds it.
 */
public abstract class AdTitleOverlayStateBase {
    public abstract AdOverlayMetadata getAdOverlayMetadata();
}
