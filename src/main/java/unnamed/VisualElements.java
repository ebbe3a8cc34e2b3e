package unnamed;

import android.view.View;

/**
 * Visual-element logging of the account views: views are attached to the element tree (with the
 * element id, or with the id their view already carries) and detached when recycled, and taps on an
 * attached view are logged against its element.
 */
public interface VisualElements {
    /** Logs the interaction on the element attached to the view. */
    void log(ClickTracker2 interaction, View view);

    /** Attaches the view as an element with the given id. */
    void attach(View view, int elementId);

    /** Attaches the view as an element with the id it already carries. */
    void attach(View view);

    /** Detaches the view's element. */
    void detach(View view);
}
