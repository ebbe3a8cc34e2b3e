package unnamed;

/**
 * An ErrorResult holding the exception a stream failed with; the stream callbacks read it as error.
 */
public final class ThrowableErrorResult extends ErrorResult {
    public final TrafficException error;

    public ThrowableErrorResult(TrafficException error) {
        this.error = error;
    }

    @Override
    public final TrafficException getError() {
        return this.error;
    }
}
