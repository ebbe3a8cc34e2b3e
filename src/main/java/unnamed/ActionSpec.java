/*
 * Abstract description of an action item: id, icon as resource id or Drawable, label, click
 * listener, optional availability checker and a validation hook.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.common.base.Optional;

public abstract class ActionSpec {
    public abstract int getIconResId();

    public abstract int getId();

    public abstract Drawable getIcon();

    public abstract View.OnClickListener getOnClickListener();

    public abstract Optional getAvailabilityChecker();

    public abstract String getLabel();

    public abstract void validate();
}
