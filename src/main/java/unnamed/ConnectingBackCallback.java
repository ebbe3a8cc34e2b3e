/*
 * Back-press callback that is enabled from construction. It takes the press while billing is
 * connecting and only logs the connecting state on the host instead of navigating back.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class ConnectingBackCallback extends OnBackPressedCallback {
    final BillingFragmentHost owner;

    public ConnectingBackCallback(BillingFragmentHost owner) {
        super(true);
        this.owner = owner;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.owner.logState("Play Billing Connecting");
    }
}
