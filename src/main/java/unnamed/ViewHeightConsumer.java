/*
 * Adds defaultFixedHeight to the height of each Rect it receives and passes the sum to the
 * presenter's heightSubject; a Rect with top 10 and bottom 310, plus 24, gives 324.
 */
package unnamed;

import android.graphics.Rect;

public final class ViewHeightConsumer implements ValueConsumer {
    public final AbstractPanelPresenter presenter;
    public final int defaultFixedHeight;

    public ViewHeightConsumer(AbstractPanelPresenter presenter, int defaultFixedHeight) {
        this.presenter = presenter;
        this.defaultFixedHeight = defaultFixedHeight;
    }

    @Override
    public final void accept(Object value) {
        int height = ((Rect) value).height() + this.defaultFixedHeight;
        this.presenter.heightSubject.b(height);
    }
}
