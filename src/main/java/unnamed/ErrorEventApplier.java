/*
 * Maps a non-null CaptionEvent to a WatchNextErrorEvent with a null Throwable. The event's
 * runnable is the releaser of the controller read from its mapper, which must be an
 * ErrorEventMapper.
 */
package unnamed;

public final class ErrorEventApplier implements Scheduler3 {
    public final Function2 mapper;

    public ErrorEventApplier(Function2 mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        value.getClass();
        WatchNextController controller = ((ErrorEventMapper) this.mapper).controller;
        CaptionEvent exception = (CaptionEvent) value;
        return new WatchNextErrorEvent(null, exception, controller.releaser);
    }
}
