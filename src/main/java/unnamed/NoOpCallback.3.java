package unnamed;

/**
 * A callback that does nothing, for callers with no completion work.
 */
public final class NoOpCallback implements Callback {
        @Override
        public void run() {}
    }
