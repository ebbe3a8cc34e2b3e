package unnamed;

/** Listens to changes to MiniApp focus. */
interface VisibilityListener {
    /**
     * Callback that's triggered when the focus of the MiniApp changes.
     *
     * @param focused Whether or not the MiniApp is in focus.
     */
    void onFocusChanged(boolean focused);

    void onInterrupted();
}
