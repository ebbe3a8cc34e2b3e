/*
 * ForwardingListener for a spinner: touches on the given view are forwarded to the
 * ShowableListMenu that getPopup returns, which is the adapter supplied at construction.
 */
package unnamed;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

public final class SpinnerViewHolder extends ForwardingListener {

    final AppCompatSpinner spinner;
    final ou adapter;

    public SpinnerViewHolder(AppCompatSpinner spinner, View view, ou adapter) {
        super(view);
        this.adapter = adapter;
        this.spinner = spinner;
    }

    @Override
    public final ShowableListMenu getPopup() {
        return adapter;
    }

    @Override
    public final boolean onForwardingStarted() {
        AppCompatSpinner spinner = this.spinner;
        if (!spinner.b.u()) {
            spinner.b.l(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        return true;
    }
}
