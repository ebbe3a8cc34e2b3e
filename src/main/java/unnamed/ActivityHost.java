package unnamed;

/**
 * Host that reports when it enters or leaves picture-in-picture mode.
 */
public interface ActivityHost {
    void addOnPictureInPictureModeChangedListener(ValueConsumer listener);
}
