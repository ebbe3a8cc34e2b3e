/*
 * Consumes every long click by returning true; WebViewDialogFragment sets it on its WebView.
 */
package unnamed;

import android.view.View;

public final class WebLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        String tag;
        tag = WebViewDialogFragment.TAG;
        return true;
    }
}
