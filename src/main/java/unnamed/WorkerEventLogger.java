package unnamed;

/**
 * The logger WorkerTaskRunner and TaskLogStart take from their flag's provider. Its users only
 * cast to it, so it declares no members.
 */
public interface WorkerEventLogger {
}
