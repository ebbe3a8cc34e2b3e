/*
 * Sets a view's content description to one of two strings, which the ToggleBinder base chooses
 * from the watched entity keys; activeWhenWatched is forwarded as its final flag.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ContentDescriptionBinding extends ToggleBinder {
    public ContentDescriptionBinding(List<String> initialStateEntityKeys, StyleHolder dataSource, String inactiveDescription, String activeDescription, boolean activeWhenWatched) {
        super(R.id.m, initialStateEntityKeys, dataSource, inactiveDescription, activeDescription, activeWhenWatched);
    }

    @Override
    protected final void applyValue(View view, Object value) {
        view.setContentDescription((String) value);
    }
}
