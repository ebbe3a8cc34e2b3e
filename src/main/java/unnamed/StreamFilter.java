/*
 * Contract for filtering items into a set per request type and testing single tokens.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface StreamFilter {
    Set filter(Collection items, NetworkRequestType preparerType);

    boolean accepts(LoungeToken item);
}
