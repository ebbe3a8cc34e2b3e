/*
 * Pushes a ScoreEntry to the bound view, which must implement NamedValueListener or the cast
 * throws.
 */
package unnamed;

import android.view.View;

public final class ScoreLabelBinder extends ViewBinder {
    public ScoreLabelBinder(int componentKey, ScoreEntry data) {
        super(componentKey, data, false);
    }

    @Override
    protected final void onBind(View view, Object theData) {
        ((NamedValueListener) view).setData((ScoreEntry) theData);
    }
}
