package unnamed;

import android.view.View;

/**
 * Handles a click on an element's view; the dimensions are those of the element clicked.
 */
public interface OnClickHandler {

    void onClick(View view, Dimensions2 dimensions);
}
