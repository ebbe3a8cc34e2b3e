package unnamed;

/**
 * Told when a clip has completed: ClipCompleteCallback and ClipEndCallback call complete() for
 * every item they receive.
 */
public interface ClipCompletionTracker {
    void complete();
}
