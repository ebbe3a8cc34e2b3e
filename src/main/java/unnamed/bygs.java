package unnamed;

/**
 * A subscriber of a bygr source: e receives its subscription (a FlowSubscription), b each value,
 * onError the error that ends the stream and onComplete its normal end.
 */
public interface bygs {
    void b(Object value);

    void e(Object subscription);

    void onError(Throwable throwable);

    void onComplete();
}
