/*
 * Interface for popups positioned by an anchor view that is set before show.
 */
package unnamed;

import android.view.View;

public interface PopupAnchor {
    void setAnchorView(View view);

    void show();
}
