/*
 * Click listener for the ad progress text view that forwards a click to the overlay's
 * click-through action. It follows the binder's dispatcher, that dispatcher's listener (cast to
 * AdOverlayController) and the listener's actions, and does nothing if any of them is null.
 */
package unnamed;

import android.view.View;

final class OverlayClickListener  implements View.OnClickListener{
    final AdProgressBinder binder;

    public OverlayClickListener(AdProgressBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View v) {
        AdActionDispatcher dispatcher = this.binder.listener;
        if (dispatcher != null) {
            AdActionListener actionListener = dispatcher.listener;
            if (actionListener == null) {
                actionListener = null;
            }
            if (actionListener != null) {
                AdOverlayActions actions = ((AdOverlayController) actionListener).actions;
                if (actions != null) {
                    actions.handleClickThrough();
                }
            }
        }
    }
}
