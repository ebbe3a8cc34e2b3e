package unnamed;

import org.chromium.net.NetworkException;

/**
 * True only for a CancelledResult whose cause is a NetworkException. Every other result gives
 * false.
 */
public final class NetworkErrorPredicate implements Predicate {

    @Override
    public final boolean apply(Object obj) {
        ResultBase resultBase = (ResultBase) obj;
        boolean cancelled = resultBase instanceof CancelledResult;
        if (cancelled && cancelled && (resultBase.getCause() instanceof NetworkException)) {
            return cancelled;
        }
        return false;
    }

}
