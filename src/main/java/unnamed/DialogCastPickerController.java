/*
 * Cast picker controller that shows the device picker and its overflow menu as fragments tagged by
 * name in the activity's fragment manager. Both paths look up the tag first, so repeated calls do
 * not stack duplicate fragments. Each new or re-added fragment receives the shared request key and
 * is marked as not dismissed and shown by this controller. commitNow makes the fragment findable
 * by tag as soon as the call returns.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

public final class DialogCastPickerController extends CastPickerController {
    private final RequestKeyRef requestKeyRef;
    private final FragmentActivity activity;

    public DialogCastPickerController(FragmentActivity activityRef, CastSessionApi castApi,
                CastButtonController castButtonController, MediaRouteSelector mediaRouterRef,
                CastDispatchRunner castDispatchRunner, CastStateCache castStateCache,
                EventBus eventBus,
                Provider visitorIdProvider,
                NavigationController navigationController,
                CastReceiverListTracker castReceiverListTracker,
                AppComponent appInterface,
                Provider mutedAutoplayProvider,
                NavigationStateSource navigationStateProvider,
                RequestKeyRef channelRequestKeyRef) {
        super(activityRef, castApi, castButtonController, mediaRouterRef, castDispatchRunner, castStateCache, eventBus, visitorIdProvider, navigationController, castReceiverListTracker, appInterface, mutedAutoplayProvider, navigationStateProvider);
        this.activity = activityRef;
        this.requestKeyRef = channelRequestKeyRef;
    }

    @Override
    public final boolean showDevicePicker() {
        FragmentActivity context = this.activity;
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        // Commits are attempted only when this check passes, so nothing is added while it fails.
        boolean fragmentAvailable = ViewBackgroundUtils.isSafeToCommit(fragmentManager);
        if (fragmentAvailable) {
            DevicePickerDialogFragment dialogFragment;
            FragmentTransaction transaction;
            Fragment existing = fragmentManager.findFragmentByTag("DevicePickerDialogFragment");
            if (existing == null) {
                dialogFragment = new DevicePickerDialogFragment();
                dialogFragment.requestKeyRef = this.requestKeyRef;
                dialogFragment.dismissed = false;
                dialogFragment.shownByMe = true;
                transaction = fragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true);
                transaction.add(dialogFragment, "DevicePickerDialogFragment");
                // commitNow runs synchronously, so a second call right away finds this fragment by
                // tag and does not add a duplicate.
                transaction.commitNow();
            } else if (existing instanceof DevicePickerDialogFragment) {
                dialogFragment = (DevicePickerDialogFragment) existing;
                // Reshow only when the existing dialog is not attached.
                if (!dialogFragment.isAdded()) {
                    // The request key and the flags are reset before re-adding, so the reused
                    // dialog reflects this controller's request, not its earlier one.
                    dialogFragment.requestKeyRef = this.requestKeyRef;
                    dialogFragment.dismissed = false;
                    dialogFragment.shownByMe = true;
                    transaction = fragmentManager.beginTransaction();
                    transaction.setReorderingAllowed(true);
                    transaction.add(dialogFragment, "DevicePickerDialogFragment");
                    transaction.commitNow();
                }
            }
        }
        return fragmentAvailable;
    }

    @Override
    public final void showOverflowMenu(FragmentManager fragmentManager) {
        FragmentTransaction transaction;
        Fragment existing;
        DevicePickerOverflowMenuFragment menuFragment;
        if (fragmentManager != null) {
            existing = fragmentManager.findFragmentByTag("DevicePickerOverflowMenuFragment");
            if (existing == null) {
                menuFragment = new DevicePickerOverflowMenuFragment();
                menuFragment.requestKeyRef = this.requestKeyRef;
                menuFragment.dismissed = false;
                menuFragment.shownByMe = true;
                transaction = fragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true);
                transaction.add(menuFragment, "DevicePickerOverflowMenuFragment");
                transaction.commitNow();
            }
        }
    }
}
