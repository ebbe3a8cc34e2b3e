/*
 * Runs the device picker's menu-button tap through up to three steps: an optional indexed
 * interaction event, a branch on experiment flag 45835026, and the controller calls that open the
 * menu. When that flag is on, it skips the dialog snapshot and returns early. Otherwise it first
 * snapshots the view of the fragment tagged DevicePickerDialogFragment into the SnapshotHolder
 * from controller.snapshotHolderProvider. Both paths then call handleMenuAction before showMenu.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

/**
 * Handles clicks on the device picker's menu button. It logs the tap, may capture the open picker
 * dialog, then opens the menu. The context must be a FragmentActivity, or the casts throw ClassCastException.
 */
public final class DevicePickerClickListener implements View.OnClickListener {
    public final DevicePickerController controller;
    public final Context context;

    public DevicePickerClickListener(DevicePickerController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        DevicePickerController controller = this.controller;
        DevicePickerState pickerState = controller.pickerState;

        // Menu button click logging
        VisualElement elementId = pickerState.menuElement;
        ElementTypes.of(210361);
        InteractionLogger logger = pickerState.interactionLogger;
        Bitmap screenshot = null;
        // Nothing is logged, and nothing fails, when either the picker state's logger or its menu
        // element is unset; the menu still opens.
        if (logger != null && elementId != null) {
            logger.logIndexedEvent(3, elementId, null);
        }

        FlagReader flagReader = controller.flags;
        if (flagReader.accessCount + 253 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        Context context = this.context;
        boolean enabled = Flags.state.enabled;
        ConfigSource store = flagReader.configStore;
        if (store != null) {
            ExperimentConfig flags = store.getConfig().experimentFlags;
            // A config with no experiment-flag map is read as ExperimentConfig.DEFAULT_INSTANCE,
            // so a missing map behaves like a default config rather than failing.
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45835026L);
            if (flag == null) {
                flag = null;
            }
            // The flag counts as on only when it is present, its valueCase is 1 and its value is
            // Boolean true. The early return keeps the shared tail below from running the two
            // controller calls a second time.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                FragmentActivity activity = (FragmentActivity) context;
                controller.handleMenuAction(activity, 3);
                controller.showMenu(activity.getSupportFragmentManager());
                return;
            }
        }

        // Keep a screenshot of the open DevicePickerDialogFragment in the snapshot holder
        Fragment fragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("DevicePickerDialogFragment");
        // With no dialog fragment under that tag, nothing is captured and the menu still opens.
        if (fragment != null) {
            SnapshotHolder screenshotHolder = (SnapshotHolder) controller.snapshotHolderProvider.get();

            View fragmentView = fragment.getView();
            if (fragmentView == null) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d())
                        .j("com/google/android/libraries/youtube/common/util/DisplayUtil", "getMenuScreenshot", 926,
                        "DisplayUtil.java")).q("Couldn't capture screenshot, fragment.getView() view is null.");
            } else {
                // The view's own drawing-cache setting is remembered so it can be restored, with
                // caching forced on just long enough to read the bitmap.
                boolean drawingCacheEnabled = fragmentView.isDrawingCacheEnabled();
                fragmentView.setDrawingCacheEnabled(true);
                screenshot = fragmentView.getDrawingCache();
                if (screenshot != null) {
                    // The RGB_565 copy keeps the stored bitmap separate from the drawing cache,
                    // which is destroyed below when caching was off beforehand.
                    screenshot = screenshot.copy(Bitmap.Config.RGB_565, false);
                }
                if (!drawingCacheEnabled) {
                    fragmentView.setDrawingCacheEnabled(false);
                    fragmentView.destroyDrawingCache();
                }
            }

            // A failed capture leaves any earlier menuBitmap in the holder rather than clearing
            // it.
            if (screenshot != null) {
                screenshotHolder.menuBitmap = screenshot;
            }
        }

        FragmentActivity activity = (FragmentActivity) context;
        controller.handleMenuAction(activity, 3);
        controller.showMenu(activity.getSupportFragmentManager());
    }
}
