/*
 * Declares the contract of a contextual action mode: subclasses supply its menu and inflater, its
 * title and subtitle from text or resource ids, an optional custom view, and the invalidate and
 * finish calls, while callers may keep their own data in the public fields.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class ActionMode2 {
    /**
     * Caller-owned slot; nothing in this class reads it.
     */
    public Object tag;
    public boolean titleOptionalHint;

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public boolean getTitleOptionalHint() {
        throw null;
    }

    public void setTitleOptionalHint(boolean titleOptional) {
        throw null;
    }

    public abstract View getCustomView();
}
