package unnamed;

/**
 * Lets callers register a listener for picture-in-picture UI state changes.
 */
public interface PictureInPictureHost {
    void addOnPictureInPictureUiStateChangedListener(ValueConsumer listener);
}
