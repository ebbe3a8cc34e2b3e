/*
 * Shows a new LoadingDialogFragment for CancelFragment, passing its loading text under the
 * "loading_text_key" argument. The fragment is shown under LoadingDialogFragment.TAG, the tag that
 * CancellationDialogListener dismisses.
 */
package unnamed;

import android.os.Bundle;

public final class LoadingDialogPresenter implements LoadingIndicator {
    public final CancelFragment fragment;

    public LoadingDialogPresenter(CancelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void show() {
        CancelFragment fragment = this.fragment;
        String loadingMessage = fragment.getString(2132017498);
        LoadingDialogFragment dialogFragment = new LoadingDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("loading_text_key", loadingMessage);
        dialogFragment.setArguments(arguments);
        fragment.subscriptionState.showFragment(dialogFragment, LoadingDialogFragment.TAG);
    }
}
