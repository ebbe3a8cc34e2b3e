package unnamed;

/** Retries playback after a recoverable error. */
public interface ErrorRecovery {
    void retry();
}
