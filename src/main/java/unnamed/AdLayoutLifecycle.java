package unnamed;

/**
 * The lifecycle an ad layout goes through: activated, paused, skipped and released, with its
 * current layout state on request.
 */
public interface AdLayoutLifecycle {
    AdLayout getLayoutState();

    void onActivate();

    void onPause();

    void release();

    void skip(int byUser);
}
