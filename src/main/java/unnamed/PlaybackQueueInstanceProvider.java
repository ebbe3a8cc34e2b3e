/*
 * Builds a new PlaybackQueue on every get call from three factories: the executor and clock come
 * from their factories' get, while the listener factory is cast to OptionalHolder2.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PlaybackQueueInstanceProvider implements Provider2 {
    private final Factory executorFactory;
    private final Factory listenerFactory;
    private final Factory clockFactory;

    /**
     * Arguments map by position: the executor first, then the listener, then the clock.
     */
    public PlaybackQueueInstanceProvider(Factory factory, Factory factory2, Factory factory3) {
        this.executorFactory = factory;
        this.listenerFactory = factory2;
        this.clockFactory = factory3;
    }

    @Override
    public final Object get() {
        // The listener is read from the holder's value field rather than built through get.
        return new PlaybackQueue((Executor) this.executorFactory.get(), (PlayerEventListener2) ((OptionalHolder2) this.listenerFactory).value, (Clock3) this.clockFactory.get());
    }
}
