package unnamed;

/**
 * Notified when the scene is refreshed.
 */
public interface FrameListener {

    /**
     * GroupNode.refreshScene calls this for each listener after any rectangular rebuild.
     */
    void onFrame();
}
