/*
 * Handles a tap on the overflow sheet's bug-report button. It logs the tap against the presenter's
 * bug-report element, then hands any held snapshot bitmap over as a mutable copy. Finally it
 * dispatches a command carrying the snapshot extension to the holder's resolver, together with
 * that bitmap map.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class BitmapSnapshotClickListener implements View.OnClickListener {
    public final DevicePickerOverflowMenuFragment fragment;

    public BitmapSnapshotClickListener(DevicePickerOverflowMenuFragment overflowMenuFragment) {
        this.fragment = overflowMenuFragment;
    }

    @Override
    public void onClick(View view) {
        DevicePickerOverflowMenuFragment overflowMenuFragment = this.fragment;

        DevicePickerPresenter presenter = overflowMenuFragment.host.presenter;
        VisualElementRef smartTvBitmapElement = presenter.bugReportElement;
        ElementTypes.forId(210364);
        InteractionLogger interactionLogger = presenter.interactionLogger;

        // Logging is skipped when there is no logger, or when the element was never attached in
        // onResume or was cleared in onPause.
        if (interactionLogger != null && smartTvBitmapElement != null) {
            interactionLogger.logIndexedEvent(3, smartTvBitmapElement, null);
        }

        SnapshotHolder snapshotHolder = overflowMenuFragment.snapshotHolder;

        Map map = new HashMap();
        Bitmap bitmap = snapshotHolder.bitmap;
        // When no bitmap is held the map stays empty, and the command is still resolved without
        // "dialog_bitmap".
        if (bitmap != null) {
            Bitmap.Config config = bitmap.getConfig();
            if (config != null) {
                map.put("dialog_bitmap", snapshotHolder.bitmap.copy(config, true));
            }
            // The holder's bitmap is dropped even when getConfig returned null and no copy was
            // made, so a second tap sends no bitmap.
            snapshotHolder.bitmap = null;
        }

        CommandBuilder cmdBuilder = (CommandBuilder) Command.defaultInstance.newBuilderForType();
        cmdBuilder.setExtension(SnapshotCommandExtensions.snapshotCommand, SnapshotCommand.defaultInstance);
        Command cmd = (Command) cmdBuilder.build();
        snapshotHolder.commandResolver.resolve(cmd, map);
    }
}
