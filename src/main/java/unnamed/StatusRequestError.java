package unnamed;

/**
 * A request that failed with a status (see ClassifiedRequestError); UnpluggedError reads
 * {@code status.code} and treats code 14 as its own kind.
 */
public final class StatusRequestError extends ClassifiedRequestError {
    public final RequestStatus status;

    public StatusRequestError(RequestStatus status, Throwable cause) {
        super(status.message, cause);
        this.status = status;
    }
}
