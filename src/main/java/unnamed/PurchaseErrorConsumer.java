/*
 * Error callback for the commerce action request queued by PurchaseRunnable. It closes the
 * progress dialog held in the shared PurchaseContext, then either runs the CommandSet's e command
 * when bit 4 of b is set or shows the generic error toast. Both accept overloads perform the same
 * steps; the Object one first casts its argument to Throwable.
 */
package unnamed;

public final class PurchaseErrorConsumer implements ErrorAwareConsumer
{
    public final PurchaseCallbackState callbacks;
    public final PurchaseContext context;

    public PurchaseErrorConsumer(PurchaseContext context, PurchaseCallbackState callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
        PurchaseContext context = this.context;
        ThemedDialogFragment dialogController = context.dialogController;
        // The dialog is dismissed only when it is attached, and dismissAllowingStateLoss lets the
        // dismissal go through even after the activity has saved its state.
        if (dialogController.isAdded() && dialogController.isAdded()) {
            dialogController.dismissAllowingStateLoss();
        }
        PurchaseCallbackState callbacks = this.callbacks;
        CommandSet commandSet = callbacks.status;
        int errorBit = commandSet.b & 4;
        PurchaseResponseHandler owner = callbacks.owner;
        // Exactly one outcome happens: with b = 4 or b = 5 the e command runs
        // (Command.defaultInstance when e is null), while with b = 0 or b = 1 the toast is shown.
        if (errorBit == 0) {
            owner.errorHandler.showToastResId(2132018457);
        }
        Navigator navigator = owner.navigator;
        if ((commandSet.b & 4) != 0) {
            Command errorCommand = commandSet.e;
            navigator.navigate(errorCommand == null ? Command.defaultInstance : errorCommand);
        }
    }

    @Override
    public final void accept(Throwable error) {
        // Dismisses the progress dialog, then runs the error command or shows a generic error
        PurchaseContext context = this.context;
        ThemedDialogFragment dialogController = context.dialogController;
        if (dialogController.isAdded() && dialogController.isAdded()) {
            dialogController.dismissAllowingStateLoss();
        }
        PurchaseCallbackState callbacks = this.callbacks;
        CommandSet commandSet = callbacks.status;
        int errorBit = commandSet.b & 4;
        PurchaseResponseHandler owner = callbacks.owner;
        if (errorBit == 0) {
            owner.errorHandler.showToastResId(2132018457);
        }
        Navigator navigator = owner.navigator;
        if ((commandSet.b & 4) != 0) {
            Command errorCommand = commandSet.e;
            navigator.navigate(errorCommand == null ? Command.defaultInstance : errorCommand);
        }
    }
}
