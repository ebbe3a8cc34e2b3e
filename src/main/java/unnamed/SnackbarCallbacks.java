/*
 * Flow result callbacks tied to a PurchaseFeedbackClickListener. Every outcome calls the navigator
 * with the loading dialog's tag. An error also resolves a message string and shows a snackbar
 * through the listener's event bus.
 */
package unnamed;

final class SnackbarCallbacks implements FlowResultListener {
    final PurchaseFeedbackClickListener owner;

    public SnackbarCallbacks(final PurchaseFeedbackClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinished() {
        owner.navigator.hasSetting(LoadingDialogFragment.TAG);
    }

    @Override
    public final void onError() {
        final PurchaseFeedbackClickListener owner = this.owner;
        owner.navigator.hasSetting(LoadingDialogFragment.TAG);
        final SnackbarBuilder newBuilder = new SnackbarBuilder();
        // Duration and maxLines are both 0, and setBits 3 marks both of them as set before build.
        newBuilder.duration = 0;
        newBuilder.maxLines = 0;
        newBuilder.setBits = 3;
        String message = owner.stringResolver.getFormattedString(2132018411, new Object[0]);
        // A null resolved string fails at once with a message that names the field.
        if (message == null) {
            throw new NullPointerException("Null snackbarMessage");
        }
        final ComponentRegistry eventBus = owner.eventBus;
        newBuilder.snackbarMessage = message;
        SnackbarData snackbar = newBuilder.build();
        eventBus.getComponent(SnackbarData.class).show(snackbar);
    }

    @Override
    public final void onResult(final CancellationResult result) {
        owner.navigator.hasSetting(LoadingDialogFragment.TAG);
    }
}
