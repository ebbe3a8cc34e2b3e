package unnamed;

/**
 * An observer of a stream: c receives the subscription, b each value, a an error and fb the
 * completion. onNext, onError and onComplete are b, a and fb under the names some callers use.
 */
public interface bvkk {
    void c(Disposable disposable);

    void b(Object value);

    void a(Throwable throwable);

    void fb();

    default void onNext(Object value) {
        b(value);
    }

    default void onError(Throwable throwable) {
        a(throwable);
    }

    default void onComplete() {
        fb();
    }
}
