/*
 * Exposes a host's view and a way to hide it.
 */
package unnamed;

import android.view.View;

public interface ViewHost3 {
    View getView();
    void hide();
}
