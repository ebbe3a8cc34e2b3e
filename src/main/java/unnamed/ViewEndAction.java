/*
 * Action run on a view once its animation finishes.
 */
package unnamed;

import android.view.View;

public interface ViewEndAction {
    void apply(View view);
}
