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
    public static final Consumer2 d = value -> {
    };
    public static final Consumer2 e = error -> ErrorReporter6.onError(new RuntimeException(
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
    public static final Consumer2 EMPTY_CONSUMER = d;
    public static final Consumer2 emptyConsumer = d;
    public static final Consumer2 NO_OP_CONSUMER = d;
    public static final Consumer2 ERROR_CONSUMER = e;
    public static final Consumer2 errorConsumer = e;
    public static final Consumer2 DEFAULT_ERROR = e;
    public static final Consumer2 DEFAULT_ERROR_CONSUMER = e;
    public static final Consumer2 ON_ERROR = e;
    public static final Consumer2 ON_ERROR_MISSING = e;
    public static final Consumer2 errorHandler = e;
    public static final Consumer2 errorNotImplemented = e;
    public static final Consumer2 defaultErrorHandler = e;
    public static final Consumer2 missingErrorHandler = e;
    public static final Consumer2 onError = e;
    public static final Consumer2 onErrorConsumer = e;
    public static final Consumer2 missingErrorConsumer = e;

    private bvnb() {
    }
}
