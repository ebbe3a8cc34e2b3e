package unnamed;

/**
 * An observer of a stream: c receives the subscription, b each value, a an error and fb the
 * completion. onNext, onError and onComplete are b, a and fb under the names some callers use.
 */
public interface ObservableObserver {
    void c(Disposable disposable);

    void b(Object value);

    void a(Throwable throwable);

    void fb();

    /** c under the name some observers call (FilteredResponseObserver passes its subscription on). */
    default void onSubscribe(Disposable disposable) {
        c(disposable);
    }

    default void onNext(Object value) {
        b(value);
    }

    default void onError(Throwable throwable) {
        a(throwable);
    }

    /**
     * An error reported as a proto message (StreamObserver.onFailure): passed on to a as a
     * ProtoValue carrying the message.
     */
    default void onError(com.google.protobuf.MessageLite error) {
        a(new ProtoValue(error));
    }

    default void onComplete() {
        fb();
    }
}
