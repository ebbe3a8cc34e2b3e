/*
 * Back-press callback that starts enabled and asks the host activity to handle the back press for
 * its current back target, finishing the activity when that call returns false.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackPressHandler extends OnBackPressedCallback {
    final HostActivity host;

    public BackPressHandler(HostActivity hostActivity) {
        super(true);
        host = hostActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        HostActivity host = this.host;
        if (!host.handleBack(host.backTarget)) {
            host.finish();
        }
    }
}
