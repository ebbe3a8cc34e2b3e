/*
 * Toggles a view's clickable flag, passing TRUE and FALSE as the two values that ToggleBinder
 * chooses between for the watched entity keys.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ClickableBinding extends ToggleBinder {
    public ClickableBinding(List<String> initialStateEntityKeys, StyleHolder dataSource) {
        super(R.id.lr, initialStateEntityKeys, dataSource, Boolean.TRUE, Boolean.FALSE, false);
    }

    @Override
    protected final void applyValue(View view, Object value) {
        view.setClickable((Boolean) value);
    }
}
