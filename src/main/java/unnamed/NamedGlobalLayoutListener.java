package unnamed;

import android.view.ViewTreeObserver;

/**
 * A global layout listener that carries a name. Each layout pass runs onGlobalLayoutChanged.
 */
public abstract class NamedGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final String name;

    public NamedGlobalLayoutListener(String name) {
        this.name = name;
    }

    @Override
    public final void onGlobalLayout() {
        onGlobalLayoutChanged();
    }

    protected abstract void onGlobalLayoutChanged();
}
