/*
 * Callback that receives the collection of client ids that changed.
 */
package unnamed;

import java.util.Collection;

public interface IdsChangeListener {
    void onIdsChanged(Collection changedClientIds);
}
