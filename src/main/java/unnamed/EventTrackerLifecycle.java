package unnamed;

/**
 * Start, stop, pause and resume hooks, plus configuration, an enabled check and flush.
 */
public interface EventTrackerLifecycle {
    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void setConfig(SystemHealthConfig config);

    boolean isEnabled();

    void flush();

    /** Clears what the tracker has collected so far. */
    void reset();
}
