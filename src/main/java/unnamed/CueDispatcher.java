package unnamed;

/**
 * Holds the config holder that AssignFieldRunnable sets and ClearRunnable clears.
 */
public class CueDispatcher {
    public ConfigHolder12 listener;
}
