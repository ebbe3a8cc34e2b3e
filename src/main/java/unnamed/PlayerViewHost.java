/*
 * Lets callers get a host's view, add overlays, and set a view listener.
 */
package unnamed;

import android.view.View;

public interface PlayerViewHost {
    View getView();
    void addOverlays(ViewHost2 ...overlays);
    void setPlayerViewListener(bwqh listener);
}
