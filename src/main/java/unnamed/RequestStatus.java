package unnamed;

/**
 * The status a failed request carries: a numeric code and a message. Inferred from
 * UnpluggedError, which reads {@link #code} of a StatusRequestError's status.
 */
public final class RequestStatus {
    public final int code;
    public final String message;

    public RequestStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
