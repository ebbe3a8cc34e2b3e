package unnamed;

/**
 * Told when a {@link ResultTask} completes, whether it succeeded or failed.
 */
public interface InitCallback2 {
    void onComplete(ResultTask task);
}
