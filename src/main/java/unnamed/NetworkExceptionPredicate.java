package unnamed;

import org.chromium.net.NetworkException;

public final class NetworkExceptionPredicate implements bacq {
    /**
     * True only for a TransportException2 whose cause is a Cronet NetworkException.
     */
    @Override
    public final boolean apply(Object obj) {
        RequestException exception = (RequestException) obj;
        return (exception instanceof TransportException2) && (exception.getCause() instanceof NetworkException);
    }
}
