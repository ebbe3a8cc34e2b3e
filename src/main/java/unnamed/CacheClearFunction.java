/*
 * Clears its PlayerStateCache's map whenever invoked with a SingleVideoChangedEvent and returns
 * Unit; PlayerStateCache pairs it with CacheClearConsumer for its subscription.
 */
package unnamed;

import kotlin.Unit;

public final class CacheClearFunction implements EventFunction {
    public final PlayerStateCache owner;

    public CacheClearFunction(PlayerStateCache cache) {
        this.owner = cache;
    }

    @Override
    public final Object invoke(Object input) {
        SingleVideoChangedEvent event = (SingleVideoChangedEvent) input;
        this.owner.cache.clear();
        return Unit.INSTANCE;
    }

}
