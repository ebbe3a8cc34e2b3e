/*
 * Passes a click on an intent-failure row to the result listener with the failure that the view
 * holder last bound.
 */
package unnamed;

import android.view.View;

final class IntentFailureClickListener implements View.OnClickListener {
    final IntentResultListener handler;
    final IntentFailureViewHolder viewHolder;

    public IntentFailureClickListener(IntentFailureViewHolder viewHolder, IntentResultListener handler) {
        this.handler = handler;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        IntentFailure failure = this.viewHolder.item;
        // No failure has been bound before the first bindItem call, so such a click is ignored.
        if (failure != null) {
            this.handler.onResult(failure);
        }
    }
}
