/*
 * Supplies accessibility info for the highlight items of a RecyclerView. For each item it finds
 * the adapter position, picks the click-action label from three string resources according to
 * whether an item is selected and whether it is this one, and removes long-click. For the selected
 * item it also sets a content description built from the texts shown in highlightsView. Callers
 * set selectedPosition and highlightsView from outside; -1 in selectedPosition means nothing is
 * selected.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.util.ArrayList;

public final class HighlightAccessibilityHelper extends ItemAccessibilityDelegate {
    public final StringResolver contextProvider;
    private final RecyclerAccessibilityDelegate recyclerDelegate;
    public View highlightsView;
    public int selectedPosition = -1;

    public HighlightAccessibilityHelper(RecyclerAccessibilityDelegate recyclerAccessibilityDelegate, StringResolver stringResolver) {
        super(recyclerAccessibilityDelegate);
        this.recyclerDelegate = recyclerAccessibilityDelegate;
        this.contextProvider = stringResolver;
    }

    @Override
    public final void initializeNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityInfoWrapper) {
        super.initializeNodeInfo(view, accessibilityInfoWrapper);
        RecyclerView recyclerView = this.recyclerDelegate.recyclerView;
        // A null view, or a view whose params hold no view holder, gives position -1. The params
        // must be RecyclerView.LayoutParams, or the cast throws.
        RecyclerView.ViewHolder itemHolder = view == null ? null : ((RecyclerView.LayoutParams) view.getLayoutParams()).mViewHolder;
        int position;
        if (itemHolder != null) {
            position = itemHolder.getAdapterPosition();
        } else {
            position = -1;
        }
        boolean z = true;
        // Example: selectedPosition -1 and position -1 give i = 1, so the label below keeps the
        // no-selection resource, but the description block at the end still runs.
        int i = position == this.selectedPosition ? 1 : 0;
        int i2 = this.selectedPosition;
        // With no selection, every item keeps this first resource. With a selection, the selected
        // item gets the second resource and every other item the third. For example, with
        // selectedPosition 3, item 3 gets the second and item 5 gets the third.
        int i3 = 2132018723;
        if (i2 != -1) {
            if (i == 0) {
                z = false;
            }
            i3 = z ? 2132018730 : 2132018735;
        }
        AccessibilityActionCompat nodeAction = new AccessibilityActionCompat(null, ((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_CLICK.mAction).getId(), ((ResourceStringResolver) this.contextProvider).context.getString(i3, new Object[0]), null, null);
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityInfoWrapper.unwrap();
        accessibilityNodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) nodeAction.mAction);
        accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_LONG_CLICK.mAction);
        accessibilityNodeInfo.setLongClickable(false);
        // i still means "this item is selected" here; inside the block it is reused for the child
        // count.
        if (i != 0) {
            CharSequence charSequence = null;
            if (this.highlightsView != null) {
                StringBuilder stringBuilder = new StringBuilder();
                ArrayList arrayList = new ArrayList();
                // Joins the text of each TextView among the accessibility children, each followed
                // by a space: "3:15" and "Goal" give "3:15 Goal ". Without highlightsView the
                // description is set to null.
                this.highlightsView.addChildrenForAccessibility(arrayList);
                i = arrayList.size();
                for (int i4 = 0; i4 < i; i4++) {
                    View view2 = (View) arrayList.get(i4);
                    if (view2 instanceof TextView) {
                        stringBuilder.append(((TextView) view2).getText());
                        stringBuilder.append(' ');
                    }
                }
                charSequence = stringBuilder.toString();
            }
            accessibilityNodeInfo.setContentDescription(charSequence);
        }
    }
}
