/*
 * Receives the list of matched slot entries that each trigger hands on.
 */
package unnamed;

import java.util.List;

public interface AdLayoutCallback {
    void onLayoutsReady(List triggers);
}
