/*
 * Turns cancellation-flow outcomes into UI for CancelFragment. Each callback first dismisses the
 * loading dialog, using the tag under which LoadingDialogPresenter shows it. On success the
 * listener re-registers itself with the fragment's controller through a posted runnable and posts
 * a snackbar through the fragment's registry. On error it posts a timed notice whose duration is
 * CancelFragment.DELAY_MILLIS.
 */
package unnamed;

import android.view.View;

final class CancellationDialogListener implements CancellationCallbacks {
    final SettingsNavigator subscriptionState;
    final CancelFragment fragment;

    public CancellationDialogListener(CancelFragment fragment, SettingsNavigator subscriptionState) {
        this.subscriptionState = subscriptionState;
        this.fragment = fragment;
    }

    @Override
    public final void dismissLoading() {
        this.subscriptionState.dismissFragment(LoadingDialogFragment.TAG);
    }

    @Override
    public final void onSuccess() {
        this.subscriptionState.dismissFragment(LoadingDialogFragment.TAG);
        CancelFragment book = this.fragment;
        View view = book.getView();
        // Throws NullPointerException if the fragment has no view at this point.
        view.getClass();
        // The controller drops its callbacks after notifying, so register again once the view is ready.
        view.post(new ControllerAttachRunnable(this));
        ComponentRegistry eventBus4 = book.eventBus4;
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
        snackbarBuilder.duration = 0;
        snackbarBuilder.maxLines = 0;
        snackbarBuilder.setBits = 3;
        // A null resolved string throws NullPointerException with "Null snackbarMessage" instead
        // of posting the snackbar. The re-registration above has already been posted by then.
        String message = book.resources.getString2(2132018411);
        if (message != null) {
            snackbarBuilder.snackbarMessage = message;
            ItemModel2 item = snackbarBuilder.build();
            eventBus4.getComponent(ItemModel2.class).b(item);
            return;
        }
        throw new NullPointerException("Null snackbarMessage");
    }

    @Override
    public final void onError(CancellationResult result) {
        this.subscriptionState.dismissFragment(LoadingDialogFragment.TAG);
        ComponentRegistry eventBus4 = this.fragment.eventBus4;
        PlaybackInfoBuilder playbackInfoBuilder = new PlaybackInfoBuilder();
        playbackInfoBuilder.flag1 = true;
        playbackInfoBuilder.flag2 = true;
        // Reuses the fragment's 2000 constant as the notice duration.
        playbackInfoBuilder.duration = CancelFragment.DELAY_MILLIS;
        playbackInfoBuilder.type = 7;
        PlaybackInfo info = playbackInfoBuilder.build();
        eventBus4.getComponent(PlaybackInfo.class).b(info);
    }
}
