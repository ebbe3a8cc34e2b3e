/*
 * Layout callback registered by AccountItemViewHolder. On each layout pass it checks whether the
 * bound row can take focus, and it acts at most once per bind because it sets focusRequested,
 * which bindItem resets.
 */
package unnamed;

import android.view.View;

// Moves focus to a selected item once it is laid out and visible.
final class AccountItemFocusListener extends NamedGlobalLayoutListener {
    final AccountItemViewHolder viewHolder;

    public AccountItemFocusListener(AccountItemViewHolder viewHolder, String str) {
        super(str);
        this.viewHolder = viewHolder;
    }

    @Override
    protected final void onGlobalLayoutChanged() {
        AccountItemViewHolder holder = this.viewHolder;
        View view = holder.root;
        // Zero is View.VISIBLE. Hidden or gone rows are skipped until a later layout pass finds
        // them visible.
        if (view.getVisibility() == 0 && !holder.focusRequested) {
            PayloadExtractor payload = holder.item;
            if (payload != null && payload.message.selected) {
                view.requestFocus();
                // Eight is AccessibilityEvent.TYPE_VIEW_FOCUSED, so accessibility services
                // announce the newly focused row.
                view.sendAccessibilityEvent(8);
                holder.focusRequested = true;
            }
        }
    }
}
