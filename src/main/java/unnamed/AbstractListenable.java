/*
 * Base panel content that keeps the last bound value and ready flag in fields for subclasses to
 * read, collects each non-null presenter callback in a set, ignores width changes and saves no
 * state.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractListenable implements PanelContent {
    public Object value;
    protected boolean ready;
    protected final Set listeners = new HashSet<>();

    @Override
    public final void onContentWidthChanged() {
    }

    @Override
    public PanelSavedState getSavedState() {
        return null;
    }

    @Override
    public void setPresenterCallback(PanelPresenterCallback callback) {
        if (callback != null) {
            this.listeners.add(callback);
        }
    }

    @Override
    public void bind(Object value, boolean ready, PanelSavedState savedState) {
        this.value = value;
        this.ready = ready;
    }
}
