package unnamed;

import android.view.View;

// A small View.OnClickListener that delegates to a callback.
final class DelegatingClickListener implements View.OnClickListener {
    final ClickCallback callback;

    public DelegatingClickListener(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every click just calls the callback.
        callback.onClicked();
    }
}
