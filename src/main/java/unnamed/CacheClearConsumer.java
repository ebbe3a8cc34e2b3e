/*
 * On every SingleVideoChangedEvent, empties the cache map of the wrapped CacheClearFunction's
 * owner; the event is only cast, never read.
 */
package unnamed;

public final class CacheClearConsumer implements ValueConsumer {
    public final EventFunction function;

    public CacheClearConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object input) {
        SingleVideoChangedEvent event = (SingleVideoChangedEvent) input;
        ((CacheClearFunction) this.function).owner.cache.clear();
    }
}
