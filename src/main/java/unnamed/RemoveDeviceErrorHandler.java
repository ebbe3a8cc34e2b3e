/*
 * Failure handler for device removal that shows a long toast with the removal error message on the
 * list fragment's activity.
 */
package unnamed;

import android.widget.Toast;

public final class RemoveDeviceErrorHandler implements ValueConsumer {
    public final ManualPairingListController controller;

    public RemoveDeviceErrorHandler(ManualPairingListController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object object) {
        Throwable h = (Throwable) object;
        Toast.makeText(this.controller.fragment.getActivity(), R.string.youtube_tv_remove_received_error, Toast.LENGTH_LONG).show();
    }
}
