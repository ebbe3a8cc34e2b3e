/*
 * Deliverable that resolves values for a request key, turns them into entries and carries headers.
 */
package unnamed;

import java.util.List;

public interface CacheTransform extends Deliverable {
    List getHeaderList();

    Object resolve(RequestKey requestKey, Object obj);

    KeyValuePair toEntry(Object obj);

    CacheTransform withHeaders(List list);
}
