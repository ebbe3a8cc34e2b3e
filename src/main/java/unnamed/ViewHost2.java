/*
 * Lets a component present itself as a View, with a label and its own layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewHost2 {
    View asView();

    String getLabel();

    ViewGroup.LayoutParams createLayoutParams();
}
