/*
 * Turns a load failure into a replacement observable. A NetworkError or ConnectionError, thrown
 * directly or as the immediate cause, becomes a JustObservable of the default envelope, so the
 * load continues with default guide info. Any other throwable is re-emitted as an error through
 * ErrorObservable. Causes deeper than one level are not inspected.
 */
package unnamed;


public final class ThrowableToResultMapper implements Scheduler3 {
    @Override
    public final Object apply(Object _throwable_) {
        Throwable _throw_ = (Throwable) _throwable_;
        if (!(_throw_ instanceof NetworkError) && !(_throw_.getCause() instanceof NetworkError)) {
            if (_throw_ instanceof ConnectionError ||
                    (_throw_.getCause() instanceof ConnectionError) ) {
                ResponseEnvelope defaultEnvelope = ResponseEnvelope.DEFAULT_INSTANCE;
                defaultEnvelope.getClass();
                bvkf result = new JustObservable(defaultEnvelope);
                Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
                return result;
            }
            bvkf error = new ErrorObservable(new Dispatcher3(_throw_));
            Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
            return error;
        }
        ResponseEnvelope defaultEnvelope = ResponseEnvelope.DEFAULT_INSTANCE;
        defaultEnvelope.getClass();
        bvkf result = new JustObservable(defaultEnvelope);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        return result;
    }
}
