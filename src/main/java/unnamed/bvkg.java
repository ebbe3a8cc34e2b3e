package unnamed;

/**
 * The emitter a created stream is started with (ObservableOnSubscribe.a): b hands a value on to the subscriber, a
 * ends the stream and onError ends it with an error. onNext and onComplete are b and a under the
 * names some callers use.
 */
public interface bvkg {
    void b(Object value);

    void a();

    void onError(Throwable error);

    default void onNext(Object value) {
        b(value);
    }

    default void onComplete() {
        a();
    }
}
