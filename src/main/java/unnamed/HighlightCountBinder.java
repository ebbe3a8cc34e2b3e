/*
 * Renders the highlight counter. For each HighlightInfo it formats a string resource with the
 * current highlight position and the total count, and puts the result in the controller's count
 * view; position 2 of 7 passes the arguments 2 and 7.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightCountController;

public final class HighlightCountBinder implements ValueConsumer {
    public final HighlightCountController controller;

    public HighlightCountBinder(HighlightCountController highlightCountController) {
        this.controller = highlightCountController;
    }

    @Override
    public final void accept(Object obj) {
        HighlightCountController highlightCountController = this.controller;
        HighlightInfo highlightInfo = (HighlightInfo) obj;
        highlightCountController.countView.setText(highlightCountController.getResources().getString(2132017524, new Object[]{Integer.valueOf(highlightInfo.getHighlightPosition()), Integer.valueOf(highlightInfo.getTotalHighlightCount())}));
    }
}
