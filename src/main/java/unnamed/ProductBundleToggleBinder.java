/*
 * Wires the product bundle toggle row. When the row is bound, it finds the switch whose id comes
 * in as the bind argument, makes the whole row the click target, and hands row clicks to
 * ProductBundleToggleClickListener. That listener uses this binder's two commands and cache to act
 * on the switch's state. The switch itself is made inert so only the row reacts to touches.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

public final class ProductBundleToggleBinder extends ViewBinder {
    public final ResolvedCache cache;
    public final Command offCommand;
    public final Command onCommand;

    public ProductBundleToggleBinder(Command offCommand, Command onCommand, ResolvedCache cache) {
        super(com.google.android.apps.youtube.unplugged.R.id.action_row_product_bundle_toggle, com.google.android.apps.youtube.unplugged.R.id.toggle_controller, false);
        this.offCommand = offCommand;
        this.onCommand = onCommand;
        this.cache = cache;
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object toggleControllerId) {
        // The bind argument must be an Integer view id, or the cast throws; the switch is searched
        // for among the row's descendants.
        SwitchCompat switchCompat = (SwitchCompat) view.findViewById(((Integer) toggleControllerId).intValue());
        if (switchCompat == null) {
            // Clearing the listener drops any one set by an earlier bind of the same view when the
            // row has no switch.
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new ProductBundleToggleClickListener(this, switchCompat));
        // With the switch unclickable and unfocusable, touches and focus go to the row and its
        // listener instead.
        switchCompat.setClickable(false);
        switchCompat.setFocusable(false);
        switchCompat.setBackground(null);
    }
}
