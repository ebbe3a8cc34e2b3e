/*
 * Click handler that closes the highlight lens by calling hide on its controller, which removes
 * the overlay container and resets the current highlight.
 */
package unnamed;

import android.view.View;

public final class HighlightDismissClickListener implements View.OnClickListener {
    public final HighlightLensController presenter;

    public HighlightDismissClickListener(HighlightLensController highlightLensController) {
        this.presenter = highlightLensController;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.hide();
    }
}
