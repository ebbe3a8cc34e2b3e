/*
 * Handles an action on a content item by calling refresh on the listener of the holder's command
 * router, if one is set; the cast throws ClassCastException if that router is not an
 * AccountListPresenter.
 */
package unnamed;

public final class ContentActionListener implements ActionHandler {
    public final ContentItemViewHolder holder;

    public ContentActionListener(ContentItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAction() {
        ContentItemViewHolder holder = this.holder;
        AccountListener listener = ((AccountListPresenter) holder.commandRouter).listener;
        if (listener != null) {
            listener.refresh();
        }
    }
}
