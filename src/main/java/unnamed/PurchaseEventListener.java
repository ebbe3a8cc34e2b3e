/*
 * Maps the three payment outcomes to commands held in one PaymentResult. Each of cancelled, failed
 * and succeeded navigates through the CommerceActionHandler's actionLogger, but only when that
 * outcome's presence bit is set; otherwise it does nothing.
 */
package unnamed;

import android.content.Intent;

final class PurchaseEventListener implements PaymentCallbacks {
    final CommerceActionHandler callbacks;
    final PaymentResult result;

    public PurchaseEventListener(CommerceActionHandler callbacks, PaymentResult result) {
        this.result = result;
        this.callbacks = callbacks;
    }

    @Override
    public final void onCancelled() {
        PaymentResult result = this.result;
        // Bit 4 marks cancelCommand as set; a set bit with a null field still navigates, using
        // Command.defaultInstance.
        if ((result.bitField & 4) != 0) {
            CommerceActionHandler callbacks = this.callbacks;
            Command cancelCommand = result.cancelCommand;
            Command command = cancelCommand == null ? Command.defaultInstance : cancelCommand;
            callbacks.actionLogger.navigate(command);
        }
    }

    @Override
    public final void onFailed(String errorMessage) {
        PaymentResult result = this.result;
        // Bit 8 guards failedCommand; for example, bitField 0x0C makes both the cancel and the
        // fail paths navigate.
        if ((result.bitField & 8) != 0) {
            CommerceActionHandler callbacks = this.callbacks;
            Command failedCommand = result.failedCommand;
            Command command = failedCommand == null ? Command.defaultInstance : failedCommand;
            callbacks.actionLogger.navigate(command);
        }
    }

    @Override
    public final void onSucceeded(Intent data) {
        PaymentResult result = this.result;
        // Bit 0x10 (decimal 16) guards succeededCommand.
        if ((result.bitField & 0x10) != 0) {
            CommerceActionHandler callbacks = this.callbacks;
            Command succeededCommand = result.succeededCommand;
            Command command = succeededCommand == null ? Command.defaultInstance : succeededCommand;
            callbacks.actionLogger.navigate(command);
        }
    }
}
