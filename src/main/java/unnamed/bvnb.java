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

    // The same objects under the other names the callers use.
    public static final Scheduler3 IDENTITY = a;
    public static final Scheduler3 identity = a;
    public static final Scheduler3 identityFunction = a;
    public static final Scheduler3 identityMapper = a;
    public static final Runnable EMPTY_RUNNABLE = b;
    public static final Action5 EMPTY_ACTION = c;
    public static final Action5 emptyAction = c;
    public static final Action5 action = c;
    public static final Action5 NO_OP_ACTION = c;
    public static final Action5 onComplete = c;
    public static final Action5 completeAction = c;
    public static final ValueConsumer EMPTY_CONSUMER = d;
    public static final ValueConsumer emptyConsumer = d;
    public static final ValueConsumer NO_OP_CONSUMER = d;
    public static final ValueConsumer ERROR_CONSUMER = e;
    public static final ValueConsumer errorConsumer = e;
    public static final ValueConsumer DEFAULT_ERROR = e;
    public static final ValueConsumer DEFAULT_ERROR_CONSUMER = e;
    public static final ValueConsumer ON_ERROR = e;
    public static final ValueConsumer ON_ERROR_MISSING = e;
    public static final ValueConsumer errorHandler = e;
    public static final ValueConsumer errorNotImplemented = e;
    public static final ValueConsumer defaultErrorHandler = e;
    public static final ValueConsumer missingErrorHandler = e;
    public static final ValueConsumer onError = e;
    public static final ValueConsumer onErrorConsumer = e;
    public static final ValueConsumer missingErrorConsumer = e;

    private bvnb() {
    }
}
