/*
 * Click handler that reads the text of the nearest form_entry EditText. It stores that text with
 * the purchase-details command in a shared PendingRequest2, then sends the purchase command to the
 * command handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public final class CheckoutClickListener implements View.OnClickListener {
    private final CommandHandler commandHandler;
    private final PendingRequest2 checkoutState;
    private final Command purchase;
    private final Command purchaseDetails;

    public CheckoutClickListener(final Command purchase, final Command purchaseDetails, final CommandHandler commandHandler, final PendingRequest2 checkoutState) {
        super();
        this.purchase = purchase;
        this.purchaseDetails = purchaseDetails;
        this.commandHandler = commandHandler;
        this.checkoutState = checkoutState;
    }

    @Override
    public final void onClick(final View view) {
        // Searches the ancestors of the clicked view; if no field is found, the label stays null.
        final View viewByIdInAncestors = ViewUtils.findViewByIdInAncestors(view, R.id.form_entry);
        String s;
        if (viewByIdInAncestors != null) {
            s = ((EditText) viewByIdInAncestors).getText().toString();
        }
        else {
            s = null;
        }
        final PendingRequest2 checkoutState = this.checkoutState;
        final Command purchaseDetails = this.purchaseDetails;
        String s2 = s;
        // Empty text becomes null, so the label is either non-empty or absent.
        if (TextUtils.isEmpty((CharSequence) s)) {
            s2 = null;
        }
        // The shared request is filled before the command is handled, so anything that reads it
        // while the command is handled sees this click's values.
        checkoutState.extension = purchaseDetails;
        checkoutState.label = s2;
        commandHandler.handle(purchase);
    }
}
