package unnamed;

/**
 * Starts a created stream that ends without a value (SourceCompletable): subscribe receives the
 * emitter through which the end or an error is handed to the subscriber.
 */
public interface CompletableOnSubscribe {
    void subscribe(ElementCallback emitter);
}
