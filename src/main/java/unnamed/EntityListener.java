package unnamed;

/**
 * Shows audio track entries; only the members its implementors override.
 */
public interface EntityListener {
    void setListener(Listener listener);

    void setItems(AudioTrackInfo[] items, int currentIndex);

    void setVisible(boolean visible);
}
