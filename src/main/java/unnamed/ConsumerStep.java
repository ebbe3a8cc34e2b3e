package unnamed;

import java.util.function.Consumer;

/** Runs each pending action it is given (NavigationManager.showSettings flushes its queue with it). */
public final class ConsumerStep implements Consumer {
    @Override
    public final void accept(Object action) {
        ((Runnable) action).run();
    }
}
