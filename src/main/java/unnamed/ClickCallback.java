package unnamed;

// A callback interface for when something is clicked
public interface ClickCallback {
    /**
     * No arguments, so implementations cannot tell which view was clicked.
     */
    void onClicked();
}
