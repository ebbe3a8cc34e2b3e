/*
 * Passes each UnpluggedVideoTimeEvent to the presenter's onStreamUpdate through a mapper that must
 * be a StatusHandler.
 */
package unnamed;

public final class StatusConsumer implements ValueConsumer {
    public final Mapper mapper;

    public StatusConsumer(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void accept(Object obj) {
        ((StatusHandler) this.mapper).presenter.onStreamUpdate((UnpluggedVideoTimeEvent) obj);
    }
}
