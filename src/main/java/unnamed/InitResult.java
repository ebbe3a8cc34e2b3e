package unnamed;

/**
 * The completing side of a task: a remote call is handed this holder and settles {@link #task}
 * (through its setResult, or by marking it failed with an exception), while callers listen on the
 * task.
 */
public final class InitResult {
    /** The task this holder completes; created with the holder and never replaced. */
    public final ResultTask task = new ResultTask();
}
