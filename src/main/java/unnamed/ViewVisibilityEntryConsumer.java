package unnamed;

import android.view.View;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Applies one (view, visible) pair of the overlay's visibility chain: VISIBLE (0) when the value is
 * true, GONE (8) otherwise, as HideViewConsumer hides the same views. A null view is skipped.
 */
public final class ViewVisibilityEntryConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        Map.Entry entry = (Map.Entry) value;
        View view = (View) entry.getKey();
        if (view != null) {
            view.setVisibility(Boolean.TRUE.equals(entry.getValue()) ? 0 : 8);
        }
    }
}
