/*
 * Ids-change listener that can also fill request settings from a collection of values.
 */
package unnamed;

import java.util.Collection;

public interface TokenPopulator extends IdsChangeListener {
    void populate(InnerTubeRequestSettings settings, Collection values);
}
