package unnamed;

import android.view.View;

/**
 * Handles a long click on an element's view; the dimensions are those of the element. Returns
 * whether the long click was handled.
 */
public interface OnLongClickHandler {

    boolean onLongClick(View view, Dimensions2 dimensions);
}
