/*
 * Pairs a payload fixed at construction with a view and a click tracker that can be assigned
 * afterwards.
 */
package unnamed;

import android.view.View;

final class PendingViewUpdate {
    public View view;
    public ElementPresenter clickTracker;
    public final Object payload;

    public PendingViewUpdate(Object obj) {
        this.payload = obj;
    }
}
