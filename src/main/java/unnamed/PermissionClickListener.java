/*
 * Click handler that asks the fragment's navigation to show upgrade help for the location
 * permission, then flips the fragment's switcher to child 1.
 */
package unnamed;

import android.view.View;
import android.widget.ViewSwitcher;

public final class PermissionClickListener implements View.OnClickListener {
    public final LocationStepFragment fragment;

    public PermissionClickListener(LocationStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LocationStepFragment fragment = this.fragment;
        fragment.navigation.showUpgradeHelp(UpgradeReason.LOCATION_PERMISSION);
        ViewSwitcher stateSwitcher = fragment.switcher;
        // The switcher may be null, and then the flip is skipped.
        if (stateSwitcher != null) {
            stateSwitcher.setDisplayedChild(1);
        }
    }
}
