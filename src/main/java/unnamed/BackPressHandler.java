package unnamed;

final class BackPressHandler extends BackPressCallback {
    final HostActivity host;

    public BackPressHandler(HostActivity hostActivity) {
        super(true);
        host = hostActivity;
    }

    @Override
    public final void handleBackPressed() {
        HostActivity host = this.host;
        // If the host does not consume the back press, the activity finishes instead.
        if (!host.handleBack(host.backTarget)) {
            host.finish();
        }
    }
}
