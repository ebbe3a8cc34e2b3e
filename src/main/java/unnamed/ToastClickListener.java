/*
 * Handles a click on a toast's action. It runs the command endpoint through the controller's event
 * logger or, when there is no command, undoes a pending deletion through the item's action
 * runnable.
 */
package unnamed;

import android.view.View;

public final class ToastClickListener implements View.OnClickListener {
    public final ToastQueueController presenter;
    public final Command endpoint;
    public final ItemModel2 data;

    public ToastClickListener(ToastQueueController presenter, Command endpoint, ItemModel2 data) {
        this.presenter = presenter;
        this.endpoint = endpoint;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Command command_local = this.endpoint;
        // A command takes precedence; the item's runnable is used only when the endpoint is null.
        if (command_local != null) {
            this.presenter.eventLogger.execute(command_local);
        } else {
            ItemModel2 data_local = this.data;
            if (data_local.getActionRunnable() != null) {
                try {
                    Runnable run_local = data_local.getActionRunnable();

                    // The runnable is cast to CancelDeletionRunnable and its owner's undoDeletion
                    // is called directly rather than through run. Any RuntimeException, a failed
                    // cast included, is printed and the click is otherwise ignored.
                    CancelDeletionRunnable cancel_local = (CancelDeletionRunnable) run_local;

                    cancel_local.owner.undoDeletion(cancel_local.pendingRequest);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
