/*
 * Passes a result on to a ListResultCallback after casting it to List; a result that is not a List
 * fails with ClassCastException.
 */
package unnamed;

import java.util.List;

public final class SubtitleListListener implements ResultCallback {
    public final ListResultCallback view;

    public SubtitleListListener(ListResultCallback view) {
        this.view = view;
    }

    public final void onResult(Object param) {
        List tracks = (List) param;
        this.view.onResult(tracks);
    }
}
