package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

/**
 * An interface similar to {@link android.widget.Spinner} that allows changing out the
 * spinner implementation.
 */
public interface SpinnerDelegate
{
    CharSequence getTitle();

    void setTitle(CharSequence title);

    void setTitleResource(int title);

    Drawable getIcon();

    void setIcon(Drawable icon);

    void setIconResource(int icon);

    void setAdapter(ListAdapter adapter);

    /**
     * The position indexes into the adapter given to setAdapter.
     */
    void setSelection(int position);

    void dismiss();

    boolean isShowing();

    int getItemCount();

    int getSelectedIndex();

    void setOffset(int x, int y);
}
