/*
 * Error filter that accepts an error only when it is a TransportException2 whose cause is a Cronet
 * NetworkException.
 */
package unnamed;

import org.chromium.net.NetworkException;

public final class NetworkErrorPredicate2 implements ErrorFilter {
    @Override
    public final boolean apply(Object obj) {
        TrafficException error = (TrafficException) obj;
        return error instanceof TransportException2
                && error.getCause() instanceof NetworkException;
    }
}
