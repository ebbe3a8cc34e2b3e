/*
 * Serves as the drop-down list of an AppCompatSpinner. The constructor anchors the popup to the
 * spinner, makes it modal and focusable, and sends item clicks to a SpinnerItemClickListener. show
 * first sizes and positions the popup with updateDropDownWidth, then shows it, configures the list
 * and highlights the spinner's current item. On a first show it also adds a global layout listener
 * to the spinner's tree and gives that listener to the dismiss listener. The prompt and the
 * horizontal offset are stored by setters and read later: the prompt by callers through getPrompt,
 * the offset by updateDropDownWidth.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SpinnerAdapter;

public final class AppCompatSpinnerPopup extends ListPopupWindow implements SpinnerDelegate {
    /**
     * Kept alongside the copy given to the superclass so updateDropDownWidth can measure the items
     * when the spinner's drop-down width is -2.
     */
    ListAdapter adapter;
    final AppCompatSpinner spinner;
    public final Rect tempRect = new Rect();
    /**
     * Extra horizontal shift used by updateDropDownWidth: it is added in left-to-right layouts and
     * subtracted in right-to-left ones.
     */
    private int dropDownHorizontalOffset;
    public CharSequence prompt;

    /**
     * Anchors the popup to the spinner itself and marks it modal and focusable so it takes input
     * while open.
     */
    public AppCompatSpinnerPopup(AppCompatSpinner appCompatSpinner, Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.spinner = appCompatSpinner;
        this.anchor = appCompatSpinner;
        this.modal = true;
        this.popup.setFocusable(true);
        this.itemClickListener = new SpinnerItemClickListener(this);
    }

    @Override
    public final CharSequence getPrompt() {
        return this.prompt;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        this.adapter = listAdapter;
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        this.dropDownHorizontalOffset = offset;
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        PopupWindow popupWindow = this.popup;
        // Captured before showPopup runs, since afterwards it would always be true; it decides
        // whether the layout listener below is added.
        boolean isShowing = popupWindow.isShowing();
        // Content width and x offset are set before showPopup so the popup opens with them already
        // applied.
        updateDropDownWidth();
        popupWindow.setInputMethodMode(2);
        super.showPopup();
        // The list view is read only after showPopup, which creates it; the spinner's current
        // position is then highlighted in it.
        ListView listView = this.listView;
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        AppCompatSpinner appCompatSpinner = this.spinner;
        setListSelection(appCompatSpinner.getSelectedItemPosition());
        // Only on a first show: calling show again while the popup is open skips this, so layout
        // listeners do not pile up. The same listener object is handed to the
        // DismissLayoutListener.
        if (!isShowing) {
            ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                SpinnerLayoutListener spinnerLayoutListener = new SpinnerLayoutListener(this);
                viewTreeObserver.addOnGlobalLayoutListener(spinnerLayoutListener);
                popupWindow.setOnDismissListener(new DismissLayoutListener(this, spinnerLayoutListener));
            }
        }
    }

    final void updateDropDownWidth() {
        int paddingLeft;
        int contentWidth;
        int width;
        AppCompatSpinnerPopup appCompatSpinnerPopup = this;
        PopupWindow popupWindow = appCompatSpinnerPopup.popup;
        Drawable background = popupWindow.getBackground();
        AppCompatSpinner appCompatSpinner = appCompatSpinnerPopup.spinner;
        // Background padding is written into the spinner's shared mTempRect. paddingLeft becomes
        // rect.right in right-to-left layouts and -rect.left otherwise, shifting the popup so its
        // content, not its padded background, lines up with the spinner.
        if (background != null) {
            Rect rect = appCompatSpinner.mTempRect;
            background.getPadding(rect);
            if (appCompatSpinner.getLayoutDirection() == 1) {
                paddingLeft = rect.right;
            } else {
                paddingLeft = -rect.left;
            }
        } else {
            // Zeroing the rect stops the available-width math below from using stale padding when
            // there is no background.
            Rect rect2 = appCompatSpinner.mTempRect;
            rect2.right = 0;
            rect2.left = 0;
            paddingLeft = 0;
        }
        int paddingLeft2 = appCompatSpinner.getPaddingLeft();
        int paddingRight = appCompatSpinner.getPaddingRight();
        int width2 = appCompatSpinner.getWidth();
        int dropDownWidth = appCompatSpinner.mDropDownWidth;
        // Three cases. -2 measures the adapter's items, caps the result at screen width minus
        // background padding, and never goes narrower than the spinner's inner width. -1 uses that
        // inner width. Any other value is taken as a pixel width. Example: screen 1080 with
        // padding 16 and 16 and a measured width of 1200 gives 1048; a 300-wide spinner with
        // padding 10 and 10 has an inner width of 280, so 1048 wins.
        if (dropDownWidth == -2) {
            int measuredWidth = appCompatSpinner.compatMeasureContentWidth((SpinnerAdapter) appCompatSpinnerPopup.adapter, popupWindow.getBackground());
            int screenWidth = appCompatSpinner.getContext().getResources().getDisplayMetrics().widthPixels;
            Rect rect3 = appCompatSpinner.mTempRect;
            int availableWidth = (screenWidth - rect3.left) - rect3.right;
            if (measuredWidth > availableWidth) {
                measuredWidth = availableWidth;
            }
            contentWidth = Math.max(measuredWidth, (width2 - paddingLeft2) - paddingRight);
        } else if (dropDownWidth == -1) {
            contentWidth = (width2 - paddingLeft2) - paddingRight;
        } else {
            contentWidth = dropDownWidth;
        }
        appCompatSpinnerPopup.setContentWidth(contentWidth);
        // getWidth is read after setContentWidth, so the right-to-left branch uses the width just
        // applied.
        if (appCompatSpinner.getLayoutDirection() == 1) {
            // Right-to-left: measured from the right edge, minus popup width and offset.
            width = ((width2 - paddingRight) - appCompatSpinnerPopup.getWidth()) - appCompatSpinnerPopup.dropDownHorizontalOffset;
        } else {
            width = paddingLeft2 + appCompatSpinnerPopup.dropDownHorizontalOffset;
        }
        // Left-to-right example: spinner padding 10, offset 0 and background left padding 16 give
        // dropDownX = -16 + 10 = -6.
        appCompatSpinnerPopup.dropDownX = paddingLeft + width;
    }
}
