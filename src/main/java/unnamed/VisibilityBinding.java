/*
 * Sets a view's visibility to one of two Integer values that the ToggleBinder base chooses,
 * passing the chosen value straight to setVisibility, with isHiddenWhenActive forwarded as the
 * base's final flag.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class VisibilityBinding extends ToggleBinder {
    public VisibilityBinding(int initialStateViewId, List<String> initialStateEntityKeys, int initialVisibility, int observedVisibility, boolean isHiddenWhenActive, StyleHolder styleHolder) {
        super(initialStateViewId, initialStateEntityKeys, styleHolder, initialVisibility, observedVisibility, isHiddenWhenActive);
    }

    @Override
    protected final void applyValue(View view, Object value) {
        view.setVisibility(((Integer) value).intValue());
    }
}
