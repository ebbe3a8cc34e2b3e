/*
 * On click, asks the error screen's coordinator to launch the upgrade flow with the
 * unsupported-device reason; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.ErrorScreenView;

public final class UnsupportedDeviceClickListener implements View.OnClickListener {
    public final ErrorScreenView errorScreen;

    public UnsupportedDeviceClickListener(ErrorScreenView errorScreenView) {
        this.errorScreen = errorScreenView;
    }

    @Override
    public final void onClick(final View view) {
        final UnpluggedCoordinator coordinator = this.errorScreen.coordinator;
        coordinator.upgradeLauncher.launch(UpgradeReason.UNSUPPORTED_DEVICE);

    }
}
