package unnamed;

/**
 * Shared function objects of the streams: a the identity, b a runnable and c an action that do
 * nothing, d a consumer that ignores its value, e the error consumer of a subscribe without an
 * error handler, which reports the error to the stream plugins, f a predicate that passes every
 * value.
 */
public final class bvnb {
    public static final Scheduler3 a = value -> value;
    public static final Runnable b = () -> {
    };
    public static final Action5 c = () -> {
    };
    public static final ValueConsumer d = value -> {
    };
    public static final ValueConsumer e = error -> ErrorReporter6.onError(new RuntimeException(
            "The exception was not handled due to missing onError handler in the subscribe() method call.",
            (Throwable) error));
    public static final bvmb f = value -> true;

    private bvnb() {
    }
}
