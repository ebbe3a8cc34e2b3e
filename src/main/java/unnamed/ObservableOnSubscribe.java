package unnamed;

/**
 * Starts a created stream: a receives the emitter through which the stream's values, error or
 * end are handed to the subscriber.
 */
public interface ObservableOnSubscribe {
    void a(bvkg emitter);
}
