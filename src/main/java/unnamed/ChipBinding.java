/*
 * Binds a SelectableChip to a ChipView. The text color is fixed, the background fill depends on
 * whether the chip is selected, the stroke always uses the selected color, and the view's checked
 * state is kept in step with the selection.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.ChipView;

final class ChipBinding extends KeyedRenderer {

    final SelectableChip chip;

    public ChipBinding(SelectableChip chip, SelectableChip key) {
        // The chip is passed both as the bound data and as the renderer's key, matching how
        // SelectableChip.getRenderer calls this.
        super(2131427817, key);
        this.chip = chip;
    }

    @Override
    protected final void onBind(View view) {
        var cv = (ChipView) view;
        Context ctx = cv.getContext();

        int textColor = ThemeColors.resolveColor(ctx, 2130971115);
        cv.textView.setTextColor(textColor);

        int fillColor = ThemeColors.resolveColor(ctx, chip.selected ? 2130970897 : 2130970895);

        int strokeColor = ThemeColors.resolveColor(ctx, 2130970897);
        GradientDrawable drawable = cv.getChipBackground();
        drawable.setColor(fillColor);
        drawable.setStroke(cv.strokeWidth, strokeColor);

        cv.invalidate();
        boolean selected = chip.selected;
        // Checked state is written, and drawable state refreshed, only when the view is checkable
        // and its state actually differs.
        if (cv.checkable && cv.checked != selected) {
            cv.checked = selected;
            cv.refreshDrawableState();
        }
    }
}
