/*
 * TrafficException raised when a response body cannot be parsed; it keeps the cause.
 */
package unnamed;

public final class ResponseParseException extends TrafficException {

    public ResponseParseException(Throwable cause) {
        super(cause);
    }
}
