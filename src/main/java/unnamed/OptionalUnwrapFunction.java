/*
 * Maps a watch-next event to an Optional holding its response when it is a WatchNextResponseEvent,
 * and to an empty Optional for any other subtype; a null response makes Optional.of throw.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalUnwrapFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        WatchNextEventBase watchNextEventBase = (WatchNextEventBase) obj;
        if (watchNextEventBase instanceof WatchNextResponseEvent) {
            return Optional.of(((WatchNextResponseEvent) watchNextEventBase).response);
        }
        return Optional.empty();
    }
}
