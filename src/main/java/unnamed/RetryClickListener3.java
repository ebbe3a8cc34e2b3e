/*
 * Forwards each click to WebViewDialogFragment.reloadUrl; the fragment sets this listener on its
 * state layout to retry loading.
 */
package unnamed;

import android.view.View;

public final class RetryClickListener3 implements View.OnClickListener {
    public final WebViewDialogFragment dialog;

    public RetryClickListener3(WebViewDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.reloadUrl();
    }
}
