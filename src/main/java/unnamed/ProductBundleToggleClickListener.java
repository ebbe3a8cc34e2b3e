/*
 * Turns a click on the toggle row into a command dispatch. The switch's checked state picks
 * onCommand or offCommand from the binder. The clicked view is published through the cache's
 * shared WeakHolder only while the resolver dispatches, so code run by the dispatch can reach it.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ProductBundleToggleClickListener implements View.OnClickListener {
    public final ProductBundleToggleBinder binder;
    public final SwitchCompat switchView;

    public ProductBundleToggleClickListener(ProductBundleToggleBinder binder, SwitchCompat switchView) {
        this.binder = binder;
        this.switchView = switchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductBundleToggleBinder toggleBinder = this.binder;
        // A checked switch selects onCommand and an unchecked one selects offCommand, read at the
        // moment of the click.
        Command command = this.switchView.isChecked() ? toggleBinder.onCommand : toggleBinder.offCommand;
        ResolvedCache resolvedCache = toggleBinder.cache;
        WeakReference<View> weakClickView = new WeakReference<>(view);
        WeakHolder weakHolder = resolvedCache.cache;
        // The view is held weakly, so the shared holder does not keep it alive; it must be set
        // before dispatch for the dispatched code to see it.
        weakHolder.ref = weakClickView;
        resolvedCache.resolver.dispatch(command);
        // Resetting to an empty weak reference rather than null means later readers of ref get a
        // reference whose get() returns null.
        weakHolder.ref = new WeakReference<>(null);
    }
}
