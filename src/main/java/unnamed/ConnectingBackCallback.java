package unnamed;

final class ConnectingBackCallback extends BackCallback {
    final BillingFragmentHost owner;

    public ConnectingBackCallback(BillingFragmentHost owner) {
        // Starts enabled, and back presses while connecting are only logged.
        super(true);
        this.owner = owner;
    }

    @Override // unnamed.BackCallback
    public final void onBackPressed() {
        this.owner.logState("Play Billing Connecting");
    }
}
