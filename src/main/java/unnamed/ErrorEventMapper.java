/*
 * Maps a non-null CaptionEvent to a WatchNextErrorEvent with no Throwable. The held controller's
 * releaser, read afresh on each call, becomes the event's runnable.
 */
package unnamed;

public final class ErrorEventMapper implements Function2 {
    public final WatchNextController controller;

    public ErrorEventMapper(WatchNextController watchNextController) {
        this.controller = watchNextController;
    }

    @Override
    public final Object apply(Object value) {
        CaptionEvent exception = (CaptionEvent) value;
        exception.getClass();
        return new WatchNextErrorEvent(null, exception, this.controller.releaser);
    }
};
