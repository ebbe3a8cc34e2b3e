/*
 * Window-insets builder on InsetsBuilderApi34 that initializes the notification helper of the root
 * insets it is built from and ignores insets-change callbacks.
 */
package unnamed;

import androidx.core.graphics.Insets;

public class LegacyAccountStore extends InsetsBuilderApi34 {

    public LegacyAccountStore(WindowInsets2 rootWindowInsets) {
        super(rootWindowInsets);
        rootWindowInsets.notificationHelper.initialize();
    }

    @Override
    public void onApplyInsets(int i, Insets insets2) {
        super.onApplyInsets(i, insets2);
    }

    @Override
    public void onInsetsChanged(WindowInsets2 rootWindowInsets) {
    }

    public LegacyAccountStore() {}
}
