package unnamed;

/** Type of the executor binding CuepointSourceProvider passes to CuepointSource. */
public interface TimeoutExecutor {
}
