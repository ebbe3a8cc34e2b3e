package unnamed;

/**
 * The executor an ExecutorConfig may supply; when it supplies none, ExecutorFactory builds its own
 * pool. Callers only hold and pass it on, so it declares no members.
 */
public interface ExecutorHandle {
}
