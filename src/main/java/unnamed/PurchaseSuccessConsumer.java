/*
 * Success callback for the commerce action request: it closes the shared progress dialog, acts on
 * the PurchaseFlowResult, and then runs the CommandSet's f command.
 */
package unnamed;

public final class PurchaseSuccessConsumer implements ResultConsumer
{
    public final PurchaseCallbackState callbacks;
    public final PurchaseContext context;

    public PurchaseSuccessConsumer(PurchaseContext context, PurchaseCallbackState callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final void accept(Object object) {
        PurchaseFlowResult result = (PurchaseFlowResult) object;
        PurchaseContext context = this.context;
        ThemedDialogFragment dialogController = context.dialogController;
        if (dialogController.isAdded() && dialogController.isAdded()) {
            dialogController.dismissAllowingStateLoss();
        }

        // Result bit 2 navigates to the result's command through the context navigator, and bit 8
        // posts an ErrorEvent holding errorData on the event logger's bus; both can fire for the
        // same result.
        if ((result.bitField & 2) != 0) {
            Navigator navigator = context.navigator;
            Command command = result.command;
            navigator.navigate(command == null ? Command.defaultInstance : command);
        }

        if ((result.bitField & 8) != 0) {
            context.networkService.getEventBus().post(new ErrorEvent(result.errorData, null));
        }

        PurchaseCallbackState callbacks = this.callbacks;
        CommandSet commandSet = callbacks.status;
        // Bit 8 of b runs f after the result's own actions, through the owner's navigator rather
        // than the context's.
        if ((commandSet.b & 8) != 0) {
            Command dismissCommand = commandSet.f;
            Command command = dismissCommand == null ? Command.defaultInstance : dismissCommand;
            callbacks.owner.navigator.navigate(command);
        }
    }
}
