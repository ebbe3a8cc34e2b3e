/*
 * Pairs a view with a float size; CheckableViewHolder returns its check mark container and width.
 */
package unnamed;

import android.view.View;

public interface DimensionedView {
    float getDimension();

    View getView();
}
