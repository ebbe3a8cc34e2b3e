package unnamed;

/**
 * On any failure, starts the call. The throwable is not inspected.
 */
final class FailureHandler implements Function1 {
    final RequestCall call;

    public FailureHandler(RequestCall call) {
        this.call = call;
    }

    @Override
    public final Object apply(Object e) {
        Throwable t = (Throwable) e;
        call.start();
        return Unit.INSTANCE;
    }
}
