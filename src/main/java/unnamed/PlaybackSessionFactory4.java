/*
 * Behaves like PlaybackSessionFactory3: each create call returns a new PlaybackSession5 holding
 * the stored EventLogger.
 */
package unnamed;

public final class PlaybackSessionFactory4 implements SessionFactory4 {
    public final EventLogger eventLogger;
    public PlaybackSessionFactory4(EventLogger fireCallback) {
        this.eventLogger = fireCallback;
    }
    @Override
    public final SessionBase create(ElementsBinder2 binder) {
        return new PlaybackSession5(binder, this.eventLogger);
    }
}
