/*
 * Click listener that runs its Runnable on every click; bind installs it for items that have an
 * onClickAction.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
    public final Runnable action;

    public RunnableClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int i = MenuItemViewHolder.defaultStyle;
        action.run();
    }
}
