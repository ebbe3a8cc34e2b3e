package unnamed;

/**
 * A callback that does nothing, for callers with no completion work.
 */
public final class NoOpCompletionCallback implements Callback {
        @Override
        public void run() {}
    }
