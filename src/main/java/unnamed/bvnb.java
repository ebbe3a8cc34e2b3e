package unnamed;

/**
 * Shared function objects of the streams: a the identity, b a runnable and c an action that do
 * nothing, d a consumer that ignores its value, e the error consumer of a subscribe without an
 * error handler, which reports the error to the stream plugins.
 */
public final class bvnb {
    public static final bvma a = value -> value;
    public static final Runnable b = () -> {
    };
    public static final Action5 c = () -> {
    };
    public static final Consumer2 d = value -> {
    };
    public static final Consumer2 e = error -> ErrorReporter6.onError(new RuntimeException(
            "The exception was not handled due to missing onError handler in the subscribe() method call.",
            (Throwable) error));

    private bvnb() {
    }
}
