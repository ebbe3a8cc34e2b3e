/*
 * Matches only TransportException2 instances whose cause is a Chromium net NetworkException; any
 * other TrafficException fails.
 */
package unnamed;

import org.chromium.net.NetworkException;
import com.google.common.base.Predicate;

public final class NetworkExceptionPredicate implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        TrafficException exception = (TrafficException) obj;
        return (exception instanceof TransportException2) && (exception.getCause() instanceof NetworkException);
    }
}
