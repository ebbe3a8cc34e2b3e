/*
 * Binds a ChipEntry to a ChipView. An unselected chip uses the item's own color string as its
 * background, or a theme color when that string is empty, together with a normal text color. A
 * selected chip uses selected theme colors for both background and text, and the checked and
 * highlighted flags follow isSelected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.ChipView;

final class ChipViewBinder extends ViewBinder {

    public ChipViewBinder(ChipEntry target) {
        super(2131427817, target, false);
    }

    @Override
    protected final void onBind(View view, Object model) {
        var cv = (ChipView) view;
        var item = (ChipEntry) model;
        String color = item.item.getColor();
        Context ctx = cv.getContext();
        int color2 = ThemeColors.resolveColor(ctx, 2130970911);
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // malformed item color makes the bind fail.
            color2 = Color.parseColor(color);
        }
        int textColor = ThemeColors.resolveColor(ctx, 2130971117);
        boolean selected = item.isSelected;
        if (cv.checkable && cv.checked != selected) {
            cv.checked = selected;
            cv.refreshDrawableState();
        }
        int selectedTextColor = ThemeColors.resolveColor(ctx, 2130971094);
        var selectedColor = ThemeColors.resolveColor(ctx, 2130971096);
        var resolvedColor = item.isSelected ? selectedTextColor : textColor;
        cv.textView.setTextColor(resolvedColor);
        int resolveColor = item.isSelected ? selectedColor : color2;
        cv.getChipBackground().setColor(resolveColor);
        cv.invalidate();
        boolean highlighted = item.isSelected;
        // The highlight is updated only when it changes.
        if (cv.highlighted != highlighted) {
            cv.highlighted = highlighted;
            cv.updateHighlight();
        }
    }
}
