/*
 * Declares a lookup from a qas log event to an Optional result.
 */
package unnamed;

import j$.util.Optional;

public interface GaiaIdLookup {
    Optional lookup(qas logEvent);
}
