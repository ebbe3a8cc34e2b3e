/*
 * RecyclerView row holder that inflates an action layout and keeps its icon view, label view and a
 * theme-derived icon color for binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.actions.SimpleActionView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final SimpleActionView actionView;
    public final int iconColor;
    public final ImageView iconView;
    public final TextView labelView;
    public final VisualElements visualElements;

    public ActionViewHolder(Context context, VisualElements visualElements, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself; the inflated root
        // must be a SimpleActionView or the cast below throws.
        super(LayoutInflater.from(context).inflate(2131623981, viewGroup, false));
        SimpleActionView simpleActionView = (SimpleActionView) this.itemView;
        this.actionView = simpleActionView;
        this.visualElements = visualElements;
        this.iconView = (ImageView) simpleActionView.findViewById(2131428587);
        this.labelView = (TextView) this.itemView.findViewById(2131429860);
        // resolveThemeAttribute throws IllegalStateException when the theme lacks the attribute;
        // the color is then read from the resource the attribute points to.
        TypedValue typedValue = ThemeAttributes.resolveThemeAttribute(context, 2130970168);
        this.iconColor = context.getResources().getColor(typedValue.resourceId);
    }
}
