/*
 * Flow start callback that shows a LoadingDialogFragment through the listener's navigator. It
 * passes the resolved loading text in the fragment's arguments Bundle under loading_text_key.
 */
package unnamed;

import android.os.Bundle;

public final class LoadingDialogAction implements FlowStartListener {
    public final PurchaseFeedbackClickListener listener;

    public LoadingDialogAction(final PurchaseFeedbackClickListener purchaseFeedbackClickListener) {
        listener = purchaseFeedbackClickListener;
    }

    @Override
    public final void onStart() {
        final PurchaseFeedbackClickListener listener = this.listener;
        final String loadingText = listener.stringResolver.getString(2132017498);
        final LoadingDialogFragment fragment = new LoadingDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("loading_text_key", loadingText);
        fragment.setArguments(bundle);
        // SnackbarCallbacks passes this same tag to the navigator when the flow reports its
        // outcome.
        listener.navigator.showFragment(fragment, LoadingDialogFragment.TAG);
    }
}
