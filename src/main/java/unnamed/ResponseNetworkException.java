/*
 * Cronet NetworkException that carries an HTTP status code and response body along with a
 * caller-chosen error code. It reports Cronet internal error code 0 and is never immediately
 * retryable.
 */
package unnamed;

import org.chromium.net.NetworkException;

public final class ResponseNetworkException extends NetworkException {
    private final int errorCode;
    public final int statusCode;
    public final byte[] body;

    public ResponseNetworkException(String message, int errorCode, int statusCode, byte[] body) {
        // null is passed as the cause, so no underlying throwable is chained.
        super(message, null);
        this.errorCode = errorCode;
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public final int getCronetInternalErrorCode() {
        return 0;
    }

    @Override
    public final int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final boolean immediatelyRetryable() {
        return false;
    }
}
