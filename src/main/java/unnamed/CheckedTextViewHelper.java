/*
 * Reads check-mark attributes from a styled attribute set and applies them to one CheckedTextView.
 * loadAttributes resolves the drawable, preferring the resource at index 1 and falling back to
 * index 0. It then applies the tint list at index 2 and the tint mode at index 3 when they are
 * present. The TypedArray is recycled in a finally block, so it is released even when a lookup
 * throws.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

final class CheckedTextViewHelper {
    public boolean initialized;
    public final CheckedTextView checkedTextView;

    public CheckedTextViewHelper(CheckedTextView view) {
        this.checkedTextView = view;
    }

    final void loadAttributes(AttributeSet attributeSet) {
        CheckedTextView checkedTextView = this.checkedTextView;
        Context context = checkedTextView.getContext();
        int[] attrs = StyleableAttrs2.IMAGE_ATTRS;
        // Attributes are obtained with a default style attribute and no default style resource,
        // and the same pair is passed to saveAttributeDataForStyleable below.
        TypedArrayHelper helper = new TypedArrayHelper(context, context.obtainStyledAttributes(attributeSet, attrs, 2130968933, 0));
        TypedArray styledAttributes = helper.typedArray;
        Context viewContext = checkedTextView.getContext();
        Object defaultDelegate = StartupConstants.VALUE;
        // The attribute data is saved on the view only on API level 29 or newer.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewCompat.saveAttributeDataForStyleable(checkedTextView, viewContext, attrs, attributeSet, styledAttributes, 2130968933, 0);
        }
        try {
            // The labeled block lets a successful index-1 drawable skip the index-0 fallback
            // through break.
            checkMark: {
                if (helper.typedArray.hasValue(1)) {
                    int resourceId = helper.typedArray.getResourceId(1, 0);
                    if (resourceId != 0) {
                        try {
                            checkedTextView.setCheckMarkDrawable(AppCompatResources.getDrawable(checkedTextView.getContext(), resourceId));
                            break checkMark;
                        } catch (Resources.NotFoundException e) {
                            // fall back to the attribute at index 0
                        }
                    }
                }
                // This is reached when index 1 is absent, resolves to zero, or its drawable was
                // not found; a zero resource id here leaves the check mark unchanged.
                if (helper.typedArray.hasValue(0)) {
                    int resourceId = helper.typedArray.getResourceId(0, 0);
                    if (resourceId != 0) {
                        CheckedTextView checkedTextView2 = this.checkedTextView;
                        checkedTextView2.setCheckMarkDrawable(AppCompatResources.getDrawable(checkedTextView2.getContext(), resourceId));
                    }
                }
            }
            if (helper.typedArray.hasValue(2)) {
                this.checkedTextView.setCheckMarkTintList(helper.getColorStateList(2));
            }
            if (helper.typedArray.hasValue(3)) {
                // getInt defaults to -1, and parseTintMode gets null as its fallback for a value
                // that is not a known mode.
                this.checkedTextView.setCheckMarkTintMode(DrawableUtils.parseTintMode(helper.typedArray.getInt(3, -1), null));
            }
        } finally {
            helper.typedArray.recycle();
        }
    }
}
