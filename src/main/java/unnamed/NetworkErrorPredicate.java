package unnamed;

import org.chromium.net.NetworkException;

/**
 * True only for a TransportException2 whose cause is a NetworkException. Every other error gives
 * false.
 */
public final class NetworkErrorPredicate implements ErrorFilter {

    @Override
    public final boolean apply(Object obj) {
        TrafficException resultBase = (TrafficException) obj;
        boolean cancelled = resultBase instanceof TransportException2;
        if (cancelled && cancelled && (resultBase.getCause() instanceof NetworkException)) {
            return cancelled;
        }
        return false;
    }

}
