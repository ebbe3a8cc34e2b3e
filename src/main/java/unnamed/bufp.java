/*
 * Gives an injected fragment's views a context whose layout inflater inflates with this wrapper,
 * so the inflated views reach the fragment through it; other services come from the base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Context of an injected fragment's views: wraps the base context and keeps the fragment, and
 * hands out a layout inflater bound to this context.
 */
public final class bufp extends ContextWrapper {
    public final Fragment a;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public bufp(Context base, Fragment fragment) {
        super(base);
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.baseInflater = null;
        this.a = fragment;
    }

    public bufp(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.baseInflater = baseInflater;
        this.a = fragment;
    }

    @Override
    public final Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The clone is made once and cached, so every request for the layout inflater returns the
        // same one.
        if (this.inflater == null) {
            // When built from a context there is no base inflater yet, so the base context's
            // inflater is fetched the first time.
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // The copy is bound to this wrapper, so the views it inflates get this context and
            // reach the fragment through a.
            this.inflater = this.baseInflater.cloneInContext(this);
        }
        return this.inflater;
    }
}
