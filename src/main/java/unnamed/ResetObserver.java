/*
 * Restores the main content after a reset action, undoing the swap made by DataLoadedCallback. It
 * brings back the remembered fragment, posts content restoration onto the filter view, clears the
 * remembered fragment and removes the back callback.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import android.app.Activity;
import android.view.View;

public final class ResetObserver implements Observer {
  public final FragmentHolder2 holder;

  public ResetObserver(FragmentHolder2 holder) {
    this.holder = holder;
  }

@Override
public final void onChanged(Object item) {
    // Only RESET is accepted. Any other action throws IllegalArgumentException, and a null item
    // throws from the equals call.
    if (((ChimeResetAction) item).equals(ChimeResetAction.RESET)) {
        FragmentHolder2 _this = this.holder;
        MainActivityPeer main = _this.peer;
        SettingsNavigator dbManipulator = main.fragmentSwitcher;
        Fragment currentFragment = dbManipulator.getFragment();
        if (currentFragment != null) {
            if (dbManipulator.getFragment() instanceof UnpluggedFragment) {
                ToolbarStyleInfo updateIntervalMs = ((AutoToolbarConfig) ((UnpluggedFragment) dbManipulator.getFragment()).model.getCommandHandler()).style;
                // For these two toolbar styles the screen is refreshed and a back press is
                // dispatched instead. The remembered fragment and back callback stay in place.
                if (updateIntervalMs.equals(ToolbarStyleInfo.LOGO_ONLY) || updateIntervalMs.equals(ToolbarStyleInfo.AVATAR_ONLY_WITH_CHANGE_ACCOUNT)) {
                    dbManipulator.refresh();
                    ((BackDispatcher) main.uiModeState.owner.dispatcherSupplier.get()).onBackPressed();
                    return;
                }
            }
            Fragment service = _this.fragment;
            // With nothing remembered the switcher is refreshed; otherwise the remembered fragment
            // is added back.
            if (service == null) {
                dbManipulator.refresh();
            } else {
                dbManipulator.addFragment(service);
            }
            dbManipulator.hasSetting(RecyclerViewDialogFragment.TAG);
            Activity basicPreferences1 = main.activity2;
            View queueProxySpy1 = basicPreferences1.findViewById(R.id.filter_view);
            ShowContentRunnable showContentRunnable = new ShowContentRunnable(_this);
            // Posting defers ShowContentRunnable until the filter view's queue runs it, after this
            // handler returns.
            queueProxySpy1.post(showContentRunnable);
            _this.fragment = null;
            CallbackList backCallback = _this.peer.uiState.callback;
            backCallback.remove();
        }
        return;
    }
    throw new IllegalArgumentException();
}
}
